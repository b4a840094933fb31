/*
 * Connects the three TextViews of a photo-record row holder to the views with matching ids in the
 * row, and detaches them again. The constructor does all the lookups at once. unbind then nulls
 * both the stored holder and its fields, so it can succeed only once per binding; a second call
 * throws IllegalStateException.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class TakePhotoRecordApdter$TakePhotoRecordHolder_ViewBinding implements Unbinder {
  public TakePhotoRecordApdter.TakePhotoRecordHolder target;

  @UiThread
  public TakePhotoRecordApdter$TakePhotoRecordHolder_ViewBinding(TakePhotoRecordApdter.TakePhotoRecordHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or belongs
    // to a view of another type.
    target.textPhotoRecordDate = Utils.findRequiredViewAsType(source, R.id.text_photo_record_date, "field 'textPhotoRecordDate'", TextView.class);
    target.textPhotoRecordNumber = Utils.findRequiredViewAsType(source, R.id.text_photo_record_number, "field 'textPhotoRecordNumber'", TextView.class);
    target.textIsPhotoRecord = Utils.findRequiredViewAsType(source, R.id.text_is_photo_record, "field 'textIsPhotoRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoRecordApdter.TakePhotoRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPhotoRecordDate = null;
    target.textPhotoRecordNumber = null;
    target.textIsPhotoRecord = null;
  }
}
