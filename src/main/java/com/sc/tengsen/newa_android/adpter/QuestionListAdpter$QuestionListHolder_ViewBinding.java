/*
 * Connects the question row holder's title text view to an inflated row and clears it in unbind.
 * unbind throws if it is called twice.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class QuestionListAdpter$QuestionListHolder_ViewBinding implements Unbinder {
  public QuestionListAdpter.QuestionListHolder target;

  @UiThread
  public QuestionListAdpter$QuestionListHolder_ViewBinding(
      QuestionListAdpter.QuestionListHolder target, View source) {
    this.target = target;

    // This throws with a message naming textTitleContent if the row lacks the id, or if that view
    // is not a TextView.
    target.textTitleContent = Utils.findRequiredViewAsType(source, R.id.text_title_content, "field 'textTitleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListAdpter.QuestionListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleContent = null;
  }
}
