/*
 * Debounced click listener for ConnectingActivity views; each click the base class lets through is
 * forwarded, with its view, to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.ConnectingActivity;
import com.sc.tengsen.newa_android.activity.ConnectingActivity_ViewBinding;

public class ConnectingClickListener extends DebouncingOnClickListener {

  public final ConnectingActivity_ViewBinding viewBinding;
  public final ConnectingActivity activity;

  public ConnectingClickListener(ConnectingActivity_ViewBinding viewBinding, ConnectingActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Called on the UI thread, where click events are dispatched.
    activity.onViewClicked(v);
  }
}
