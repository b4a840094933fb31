/*
 * Looks up the two text views of a problem row by resource id within the given source view and
 * stores them in the holder's fields. unbind later clears both fields and the stored holder, so a
 * second unbind fails instead of running twice.
 */
package com.sc.tengsen.newa_android.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

public class EncounterProblemsApdter$EncounterProblemsHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  public EncounterProblemsApdter.EncounterProblemsHolder target;

  @UiThread
  public EncounterProblemsApdter$EncounterProblemsHolder_ViewBinding(
      EncounterProblemsApdter.EncounterProblemsHolder target, View source) {
    this.target = target;

    target.textQuestionName = Utils.findRequiredViewAsType(source, R.id.text_question_name, "field 'textQuestionName'", TextView.class);
    target.textQuestionContent = Utils.findRequiredViewAsType(source, R.id.text_question_content, "field 'textQuestionContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncounterProblemsApdter.EncounterProblemsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textQuestionName = null;
    target.textQuestionContent = null;
  }
}
