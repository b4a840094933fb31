/*
 * Connects an SmsInformHolder to its row layout. The constructor finds the title, read marker,
 * date, content, bottom view and type icon by id and stores them in the holder, and unbind clears
 * all six fields.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class SmsInformAdapter$SmsInformHolder_ViewBinding implements Unbinder {
  public SmsInformAdapter.SmsInformHolder target;

  @UiThread
  public SmsInformAdapter$SmsInformHolder_ViewBinding(SmsInformAdapter.SmsInformHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, when the id is absent or the view is of another
    // class.
    target.textMsgSmsInfoTitle = Utils.findRequiredViewAsType(source, R.id.text_msg_sms_info_title, "field 'textMsgSmsInfoTitle'", TextView.class);
    target.imgIsRead = Utils.findRequiredViewAsType(source, R.id.img_is_read, "field 'imgIsRead'", ImageView.class);
    target.imagesMsgSmsInfoDate = Utils.findRequiredViewAsType(source, R.id.images_msg_sms_info_date, "field 'imagesMsgSmsInfoDate'", TextView.class);
    target.textMsgSmsInfoContent = Utils.findRequiredViewAsType(source, R.id.text_msg_sms_info_content, "field 'textMsgSmsInfoContent'", TextView.class);
    // viewBoot is looked up as a plain View with no type check, unlike the other five lookups.
    target.viewBoot = Utils.findRequiredView(source, R.id.view_boot, "field 'viewBoot'");
    target.images_sms_type = Utils.findRequiredViewAsType(source, R.id.images_sms_type, "field 'images_sms_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsInformAdapter.SmsInformHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind stops at the null check and throws.
    this.target = null;

    target.textMsgSmsInfoTitle = null;
    target.imgIsRead = null;
    target.imagesMsgSmsInfoDate = null;
    target.textMsgSmsInfoContent = null;
    target.viewBoot = null;
    target.images_sms_type = null;
  }
}
