/*
 * Binds the tab strip and the pager from the inflated layout onto the fragment and clears both on
 * unbind.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;
import com.lannerio.sent.basic.CustomView.tablayouts.TabLayoutEditeIndicator;

public class MainThreeHomeFragment_ViewBinding implements Unbinder {
  public MainThreeHomeFragment target;

  @UiThread
  public MainThreeHomeFragment_ViewBinding(MainThreeHomeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayoutEditeIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainThreeHomeFragment target = this.target;
    // The first unbind clears the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
