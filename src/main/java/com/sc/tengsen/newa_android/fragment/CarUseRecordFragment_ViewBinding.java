/*
 * Assigns the three required views of the inflated layout to the fragment's fields, and unbind()
 * sets them back to null. Utils.findRequiredViewAsType fails with an exception when an id is
 * absent or the view has another type. unbind() may run only once.
 */
package com.sc.tengsen.newa_android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class CarUseRecordFragment_ViewBinding implements Unbinder {
  public CarUseRecordFragment target;

  @UiThread
  public CarUseRecordFragment_ViewBinding(CarUseRecordFragment target, View source) {
    this.target = target;

    target.viewPagerCarUseRecord = Utils.findRequiredViewAsType(source, R.id.view_pager_car_use_record, "field 'viewPagerCarUseRecord'", ViewPager.class);
    target.relativeMain = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'relativeMain'", RelativeLayout.class);
    target.linearNoHaveMsg = Utils.findRequiredViewAsType(source, R.id.linear_no_have_msg, "field 'linearNoHaveMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarUseRecordFragment target = this.target;
    // A second unbind() throws here, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerCarUseRecord = null;
    target.relativeMain = null;
    target.linearNoHaveMsg = null;
  }
}
