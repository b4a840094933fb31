/*
 * Runs two Robolectric checks on app start-up. The first is that the application object holds the
 * user store and a parsed profile. The second is that the web-page screen loads the URL from its
 * intent and stays in ActivityStack only until it is destroyed.
 */
package com.sc.tengsen.newa_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.WebViewActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationKeepsTheUserStoreAndProfile() {
        // Robolectric creates the application class the app declares, so the cast holds only while
        // that class is BaseApplication.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        // Before anything is set, the token reads as an empty string. The set-then-get pair below
        // shows values stay in the store for the run.
        assertEquals("", BaseApplication.getDataManager().getUserToken());
        BaseApplication.getDataManager().setUserToken("t1");
        BaseApplication.getDataManager().putObject("islayervalue", 2);
        assertEquals("t1", BaseApplication.getDataManager().getUserToken());
        // getObject returns the stored 2 rather than the default 0 passed as its second argument.
        assertEquals(2, BaseApplication.getDataManager().getObject("islayervalue", 0));
        // No profile exists until saveInfo is given a reply.
        assertNull(app.getInfoData());
        // saveInfo takes the whole JSON reply and keeps its data object as the profile that
        // getInfoData returns.
        app.saveInfo("{\"msg\":\"ok\",\"data\":{\"is_smart\":\"1\"}}");
        assertEquals("1", app.getInfoData().getIs_smart());
    }

    @Test
    public void webPageScreenOpensItsUrlAndLeavesTheStackOnDestroy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("web_url", "http://127.0.0.1/page");
        // setup drives create, start, post-create and resume, so the page load has already
        // happened when the shadow is read.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        assertEquals("http://127.0.0.1/page", shadowOf(controller.get().webView).getLastLoadedUrl());
        // The started screen is on top of ActivityStack.activities; destroying it removes it from
        // the stack.
        assertSame(controller.get(), ActivityStack.activities.peek());
        controller.destroy();
        assertEquals(false, ActivityStack.activities.contains(controller.get()));
    }
}
