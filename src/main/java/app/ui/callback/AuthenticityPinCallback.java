package app.ui.callback;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;

import app.picker.OptionPicker;

/**
 * Pin码监听
 */
public class AuthenticityPinCallback extends OptionPicker.PinChangeListener {
    public final AuthenticityVerificationActivity activity;

    public AuthenticityPinCallback(AuthenticityVerificationActivity activity) {
        this.activity = activity;
    }

    /**
     * The text shows pinStr as given; pinLength plays no part.
     */
    @Override
    public void onPinChanged(int pinLength, String pinStr) {
        activity.textSelectPin.setText(pinStr);
    }
}
