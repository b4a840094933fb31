/*
 * Connects the date title and nested list fields of a CarUseRecordAdpter page holder to their
 * views by id, and clears them on unbind. ButterKnife.bind finds this class by the holder's binary
 * class name plus "_ViewBinding".
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class CarUseRecordAdpter$CarUseHolder_ViewBinding implements Unbinder {
  public CarUseRecordAdpter.CarUseHolder target;

  @UiThread
  public CarUseRecordAdpter$CarUseHolder_ViewBinding(CarUseRecordAdpter.CarUseHolder target,
      View source) {
    this.target = target;

    target.textTitleDate = Utils.findRequiredViewAsType(source, R.id.text_title_date, "field 'textTitleDate'", TextView.class);
    // A missing id, or a view of another type, makes the lookup throw IllegalStateException while
    // the page is being built.
    target.recyclerUseCar = Utils.findRequiredViewAsType(source, R.id.recycler_use_car, "field 'recyclerUseCar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarUseRecordAdpter.CarUseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleDate = null;
    target.recyclerUseCar = null;
  }
}
