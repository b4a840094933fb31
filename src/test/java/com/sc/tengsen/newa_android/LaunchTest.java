/*
 * Robolectric tests of the app's start. startApp from JobTest returns the MainActivity, and each
 * test checks its tab host after a tap, after a flag extra on a new intent, after a broadcast and
 * after a back press.
 */
package com.sc.tengsen.newa_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sc.tengsen.newa_android.fragment.MainOneNewFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends JobTest {

    @Test
    public void launcherReachesTheFiveTabsAndATabSwitchesOnTap() throws Exception {
        MainActivity main = startApp();
        assertEquals(5, main.mTabHost.getTabWidget().getTabCount());
        assertEquals(0, main.mTabHost.getCurrentTab());
        assertTrue(main.mTabHost.getFragment(0) instanceof MainOneNewFragment);
        ui.tap("我的");
        assertEquals(4, main.mTabHost.getCurrentTab());
    }

    @Test
    public void tabSwitchesOnTheFlagExtraAndTheBroadcastAndBackAsksForASecondPress() throws Exception {
        MainActivity main = startApp();
        // The is_flag extra "5" selects index 4. The flag counts tabs from one, while
        // getCurrentTab counts from zero.
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("is_flag", "5"));
        assertEquals(4, main.mTabHost.getCurrentTab());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tengsen.newa.mainchangeitem_show").putExtra("position", 0));
        // settle(0) lets the queued broadcast be delivered before the tab is read.
        ui.settle(0);
        assertEquals(0, main.mTabHost.getCurrentTab());
        // A single back press only arms the exit. It sets exitPressed and shows a toast asking for
        // a second press.
        ui.back();
        assertTrue(main.exitPressed);
        assertEquals("再点击一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
