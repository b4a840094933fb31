package app.support;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sc.tengsen.newa_android.R;

/**
 * 确认/取消提示框（layout_updatatip）
 */
public class AlertHelper {

    public final Context context;

    public AlertHelper(Context context) {
        this.context = context;
    }

    /**
     * Shows message with a confirm and a cancel button. Null or empty button texts keep the
     * layout's own labels; gravity Gravity.NO_GRAVITY keeps the layout's alignment of the message;
     * args, when given, are format arguments for message. Back and outside touches do not close
     * the dialog, so every dialog ends in onConfirm or onCancel; onPrepared runs just before it
     * shows.
     */
    public void showUpdateDialog(String message, String confirmText, String cancelText, int gravity,
                                 AlertCallback callback, Object... args) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_updatatip, null);
        Dialog dialog = new Dialog(context, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView messageText = view.findViewById(R.id.text_must_name);
        Button buttonPositive = view.findViewById(R.id.button_update_positive);
        Button buttonNegative = view.findViewById(R.id.button_update_negative);

        messageText.setText(args.length > 0 ? String.format(message, args) : message);
        if (gravity != Gravity.NO_GRAVITY) {
            messageText.setGravity(gravity);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            buttonPositive.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            buttonNegative.setText(cancelText);
        }
        buttonPositive.setOnClickListener(new AlertButtonListener(dialog, callback, true));
        buttonNegative.setOnClickListener(new AlertButtonListener(dialog, callback, false));

        callback.onPrepared(dialog);
        dialog.show();
    }

    /**
     * Closes the dialog, then reports which button was pressed.
     */
    public static class AlertButtonListener implements View.OnClickListener {
        public final Dialog dialog;
        public final AlertCallback callback;
        public final boolean confirm;

        public AlertButtonListener(Dialog dialog, AlertCallback callback, boolean confirm) {
            this.dialog = dialog;
            this.callback = callback;
            this.confirm = confirm;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            if (confirm) {
                callback.onConfirm();
            } else {
                callback.onCancel();
            }
        }
    }

    public interface AlertCallback {
        void onConfirm();

        void onCancel();

        void onPrepared(Dialog dialog);
    }
}
