/*
 * Connects the tag holder's text view to an inflated row. unbind clears it once and throws on a
 * repeat call.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class QuestionTagsAdpter$QuestionTagsHolder_ViewBinding implements Unbinder {
  public QuestionTagsAdpter.QuestionTagsHolder target;

  @UiThread
  public QuestionTagsAdpter$QuestionTagsHolder_ViewBinding(QuestionTagsAdpter.QuestionTagsHolder target,
      View source) {
    this.target = target;

    // This throws if the row has no text_question_tags view or that view is not a TextView.
    target.textQuestionTags = Utils.findRequiredViewAsType(source, R.id.text_question_tags, "field 'textQuestionTags'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTagsAdpter.QuestionTagsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textQuestionTags = null;
  }
}
