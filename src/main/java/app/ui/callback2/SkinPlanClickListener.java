/*
 * When a dialog button is clicked, the dialog is dismissed and SkinBeautyPlanTryActivity is opened
 * from the fragment's activity. The fragment's sign-data plan is passed, serialized as JSON, under
 * "plandata" when it exists.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;

public class SkinPlanClickListener implements View.OnClickListener {

  private final Dialog dialog;

  private final SkinBeautyProgramTryFragment fragment;

  public SkinPlanClickListener(SkinBeautyProgramTryFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    Map<String, Object> extras = new HashMap<>();

    // This requires sign data with a non-null data part, as stored by SkinSignCallback. With a
    // null plan, the activity starts with an empty extras map.
    if (SkinBeautyProgramTryFragment.getSignData(fragment).getData().getPlan()!=null){
      extras.put("plandata",JSON.toJSONString(SkinBeautyProgramTryFragment.getSignData(fragment).getData().getPlan()));
    }
    AppHelper.startActivityWithExtras(fragment.getActivity(), SkinBeautyPlanTryActivity.class, extras);
  }
}
