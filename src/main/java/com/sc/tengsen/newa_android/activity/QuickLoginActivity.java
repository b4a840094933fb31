/*
 * Lets a user log in with a phone number and an SMS verification code. Tapping the send label
 * validates the number, stores it in enteredPhone, starts a 60-second countdown on that label and
 * requests a code. Tapping login checks the fields, requires the phone field to still equal
 * enteredPhone, and sends the phone, the code and the push registration id to the code-login call.
 * Both requests reuse the shared requestParams map, which is cleared before each fill. Callback
 * classes handle the results, goToMainActivity schedules the move to MainActivity, and onDestroy
 * stops the countdown.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.api.AppApi;
import app.support.AppHelper;
import app.ui.callback.QuickLoginCodeCallback;
import app.ui.callback.QuickLoginRedirectTask;
import app.ui.callback.QuickLoginSmsCallback;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.PhoneValidator;
import f.l.a.a.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

public class QuickLoginActivity extends BaseActivity {
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;

    @BindView(R.id.text_phone_order)
    public TextView textPhoneOrder;
    @BindView(R.id.images_phone_order)
    public ImageView imagesPhoneOrder;
    @BindView(R.id.linear_phone_order)
    public LinearLayout linearPhoneOrder;
    @BindView(R.id.edit_phone)
    public EditText editPhone;
    @BindView(R.id.text_send_code)
    public TextView textSendCode;
    @BindView(R.id.edit_password)
    public EditText editPassword;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.linear_forget_password)
    public LinearLayout linearForgetPassword;
    @BindView(R.id.linear_accout_password)
    public LinearLayout linearAccoutPassword;

    /**
     * The number the last code request was sent for. It is null until a code has been requested,
     * so login rejects every attempt before that.
     */
    public String enteredPhone;
    /**
     * Shared by the code request and the login request. Each one clears the map first, so keys
     * from one request never carry over into the other.
     */
    public Map<String, String> requestParams = new HashMap<>();

    /**
     * Replaced by a new timer on each valid send-code tap; only the latest one is kept for
     * cancelling in onDestroy.
     */
    public SendCodeCountDownTimer sendCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

        textMainTopTitle.setVisibility(View.INVISIBLE);     //title中间文字
        linearMainTitleRight.setVisibility(View.INVISIBLE);   //title右侧

        // Prefills the phone field with the stored number when one exists; a null or empty stored
        // value leaves the field unchanged.
        if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserPhone())){
            editPhone.setText(BaseApplication.getDataManager().getUserPhone());
        }
    }


    @OnClick({R.id.linear_main_title_left, R.id.linear_phone_order, R.id.linear_forget_password, R.id.text_send_code, R.id.btn_login, R.id.linear_accout_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_send_code:
                String inputPhone = editPhone.getText().toString();
                if(TextUtils.isEmpty(inputPhone)){
                    AppHelper.showToast(this, "请输入手机号码");
                }else if(!PhoneValidator.isValidPhone(inputPhone)){
                    AppHelper.showToast(this, "请输入正确的手机号码");
                }else{
                    enteredPhone = inputPhone;
                    // 60000 ms in 1000 ms steps means the label counts down about once a second
                    // for one minute.
                    sendCodeTimer = new SendCodeCountDownTimer(60000, 1000);
                    sendCodeTimer.start();

                    requestParams.clear();
                    requestParams.put("phone", enteredPhone);
                    requestParams.put("flag", "3");
                    // The callback receives this activity and the API instance, and requireNonNull
                    // throws a NullPointerException if getInstance returns null.
                    AppApi.getInstance().getPhoneCode(this, requestParams, new QuickLoginCodeCallback(this, Objects.requireNonNull(AppApi.getInstance())));
                }

                break;
            case R.id.linear_forget_password:

                break;
            case R.id.linear_accout_password:
                this.finish();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.linear_main_title_left:
                this.finish();
                break;
        }
    }

    /**
     * 一键到登录操作
     */
    private void login(){
        // phoneCode is read from the phone field, and login_password holds the SMS code typed into
        // editPassword, which is sent as "code".
        String phoneCode = editPhone.getText().toString();
        String login_password = editPassword.getText().toString();
        String registrationId =  BaseApplication.getDataManager().getString(UserPrefs.registrationIdKey); //极光推送
        if(TextUtils.isEmpty(phoneCode)){
            AppHelper.showToast(QuickLoginActivity.this, "请输入手机号码");
        }else if(TextUtils.isEmpty(login_password)){
            AppHelper.showToast(QuickLoginActivity.this, "请输入验证码");
        }else{
            // The number must match the one the code was sent to. For example, requesting a code
            // for one number and then editing the field fails here. Logging in before any code was
            // sent also fails, because enteredPhone is still null.
            if(!phoneCode.equals(enteredPhone)){
                AppHelper.showToast(QuickLoginActivity.this, "您两次输入的电话号码不正确");
            }else if(!TextUtils.isEmpty(phoneCode) && !TextUtils.isEmpty(login_password) && phoneCode.equals(enteredPhone)){
                LoadingDialogManager.getInstance().show(this);

                requestParams.clear();
                requestParams.put("phone", phoneCode);
                requestParams.put("code", login_password);
                // Sends "0" when no push registration id is stored, so the key is always present
                // in the request.
                requestParams.put("jpush_reg_id", TextUtils.isEmpty(registrationId) ? "0" : registrationId);
                requestParams.put("device_type", "2");
                // The callback also receives phoneCode, the number that was just used to log in.
                AppApi.getInstance().codeLogin(this, requestParams, new QuickLoginSmsCallback(this, Objects.requireNonNull(AppApi.getInstance()), phoneCode));
            }
        }
    }

    public void goToMainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        Timer timer = new Timer();
        QuickLoginRedirectTask task = new QuickLoginRedirectTask(this, intent, timer);
        // java.util.Timer runs the task on its own background thread after 1500 ms, not on the UI
        // thread. The task is given the intent and the timer.
        timer.schedule(task, 1500);  //1.5s  跳转到主界面
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when request code 1001 comes back with result code 1002; any
        // other pair is ignored.
        if(requestCode == 1001){
            if(resultCode == 1002){
                this.finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // sendCodeTimer is null if no code was ever requested. Cancelling stops further onTick and
        // onFinish calls from writing to textSendCode after the activity is destroyed.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * This is an inner, non-static class, so each instance reaches the activity's textSendCode
     * directly and holds the activity until it finishes or is cancelled.
     */
    class SendCodeCountDownTimer extends CountDownTimer {

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend text and makes the label tappable again once the minute is over.
            textSendCode.setText(R.string.to_resend);
            textSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Re-applied on every tick, so the label cannot be tapped again while the countdown
            // runs.
            textSendCode.setClickable(false);
            // Shows whole seconds left, using integer division: 45300 ms shows 45 followed by 秒.
            textSendCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
