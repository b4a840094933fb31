/*
 * Puts the picked PIN option into the verification screen's PIN text field.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.AuthenticityVerificationActivity;

import cn.qqtheme.framework.picker.OptionPicker;

/**
 * Pin码监听
 */
public class AuthenticityPinCallback extends OptionPicker.OnOptionPickListener {
    public final AuthenticityVerificationActivity activity;

    public AuthenticityPinCallback(AuthenticityVerificationActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the picked text is used. The first argument is ignored.
     */
    @Override
    public void onOptionPicked(int pinLength, String pinStr) {
        activity.textSelectPin.setText(pinStr);
    }
}
