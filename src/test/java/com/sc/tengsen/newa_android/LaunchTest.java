package com.sc.tengsen.newa_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sc.tengsen.newa_android.fragment.MainOneNewFragment;

import org.junit.Test;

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
}
