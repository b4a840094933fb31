/*
 * Alert dialog that shows a progress wheel and a message. Progress is stored in degrees:
 * setProgressValue clamps a percent and converts it, and show turns the stored degrees back into a
 * percent label. Values set before the dialog is created are kept in fields and applied by show.
 */
package app.ui.widget2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannerio.sent.basic.CustomView.ProgressWheel;
import com.lannerio.sent.basic.R;

public class ProgressDialog extends AlertDialog {
    public ProgressWheel progressWheel;
    public int progress;
    public String message;
    public TextView messageView;

    public int getProgress() {
        return this.progress;
    }

    public ProgressDialog setDialogTitle(String title) {
        setTitle(title);
        return this;
    }

    public ProgressDialog setMessageText(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    public ProgressDialog setProgressValue(int progress) {
        // Out-of-range input is clamped, so -5 becomes 0 and 150 becomes 100.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        // The wheel takes its progress in degrees
        this.progress = progress * 360 / 100;
        if (progressWheel != null) {
            progressWheel.setProgress(this.progress);
            progressWheel.setText(progress + "%");
        }
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.wheel_progress_dialog, null);
        progressWheel = (ProgressWheel) layout.findViewById(R.id.progress);
        messageView = (TextView) layout.findViewById(R.id.message);
        // The view is set before super.onCreate, which installs the alert layout with this view
        // inside it.
        setView(layout);
        progressWheel.setText("0%");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        progressWheel.setProgress(progress);
        // Adding 359 makes the division round up, so 33% stored as 118 degrees gives 12159 / 360 =
        // 33 again rather than 32.
        progressWheel.setText((progress * 100 + 359) / 360 + "%");
        messageView.setText(message);
    }

    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

}
