/*
 * Screen for changing the account's phone number in two steps. First the user requests an SMS code
 * for a validated number; then they submit that same number with the code after a confirmation
 * dialog. The send step stores the number in phone, refills the shared requestParams map and calls
 * AppApi.getPhoneCode. Meanwhile SendCodeTimer locks the send text for a minute with a countdown
 * that updates every second. submitChange proceeds only when the box still holds the number the
 * code was requested for. It then hands the number and code to UpdatePhoneConfirmCallback through
 * a dialog. onDestroy cancels the running timer so it stops updating views.
 */
package com.sc.tengsen.newa_android.activity;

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

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;

import app.ui.callback.UpdatePhoneCodeCallback;
import app.ui.callback.UpdatePhoneConfirmCallback;
import app.api.AppApi;
import app.support.AlertHelper;
import app.support.AppHelper;
import f.l.a.a.util.PhoneValidator;

import java.util.HashMap;
import java.util.Map;

public class UpdatePhoneActivity extends BaseActivity {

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
    @BindView(R.id.edit_password)
    public EditText editPassword;
    @BindView(R.id.text_send_code)
    public TextView textSendCode;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;

    /**
     * The number the last code was requested for. It stays null until a send passes validation,
     * and submitChange compares the box against it.
     */
    public String phone;

    /**
     * One map reused by every send. It is cleared before it is filled, so it holds only the latest
     * "phone" and "flag".
     */
    public Map<String, String> requestParams = new HashMap<>();

    /**
     * Returns the activity's own map, not a copy, so whoever holds it sees each later
     * clear-and-fill.
     */
    public static Map<String, String> getRequestParams(UpdatePhoneActivity activity) {
        return activity.requestParams;
    }

    //短信验证计时器
    public SendCodeTimer sendCodeTimer;

    @OnClick({R.id.linear_main_title_left, R.id.text_send_code, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left://返回
                finish();
                break;
            case R.id.text_send_code://发送验证码
                // Stored only after validation, so a rejected number never becomes the value that
                // a later submit is compared with.
                String enteredPhone = editPhone.getText().toString();
                if (TextUtils.isEmpty(enteredPhone)) {
                    AppHelper.showToast(this, "请输入手机号码");
                } else if (!PhoneValidator.isValidPhone(enteredPhone)) {
                    AppHelper.showToast(this, "请输入正确的手机号码");
                } else {
                    phone = enteredPhone;
                    //启动短信验证码定时器
                    sendCodeTimer = new SendCodeTimer(60000L, 1000L);
                    sendCodeTimer.start();
                    //请求发送验证码网络请求
                    requestParams.clear();
                    requestParams.put("phone", phone);
                    // The same fixed "flag" value is sent with every code request from this
                    // screen.
                    requestParams.put("flag", "3");
                    //调用发送验证码接口
                    AppApi.getInstance().getPhoneCode(this, requestParams, new UpdatePhoneCodeCallback(this,AppApi.getInstance()));
                }

                break;
            case R.id.btn_login://提交
                submitChange();
                break;
            default:
                break;
        }
    }

    /**
     * 方法功能：提交修改请求
     */
    private void submitChange() {
        // On this screen editPassword holds the SMS code, not a password.
        String changePhone = editPhone.getText().toString();
        String code = editPassword.getText().toString();
        if (TextUtils.isEmpty(changePhone)) {
            AppHelper.showToast(this,"请输入手机号码");
        } else if (TextUtils.isEmpty(code)) {
            AppHelper.showToast(this,"请输入验证码");
        } else if (!changePhone.equals(phone)){
            AppHelper.showToast(this,"您两次输入的电话号码不正确");
        } else {
            // Nothing is sent from this method. The number and code go to
            // UpdatePhoneConfirmCallback, which is given to the dialog as its listener.
            new AlertHelper(UpdatePhoneActivity.this).showUpdateDialog("手机号码是您重要信息，是否确定修改?", null, null, 0,
                    new UpdatePhoneConfirmCallback(this, changePhone, code));
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setText("修改手机号码");
        // The right title area is not used on this screen. INVISIBLE hides it but keeps its space.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    public void onDestroy() {
        // Only the most recent timer is referenced here. Cancelling it stops further onTick and
        // onFinish calls that would touch textSendCode after the activity is gone.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 短信验证码发送计时器
     */

    class SendCodeTimer extends CountDownTimer {
        //milliseconds 未来时毫秒数,countDown Interval 递减间隔
        public SendCodeTimer(long milliseconds, long countDownInterval) {
            super(milliseconds, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend label and clickability, undoing what each onTick set.
            textSendCode.setText(R.string.to_resend);
            textSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //倒计时进行时，不可点击获取验证码
            textSendCode.setClickable(false);
            // Clickability is switched off again on every tick, so the text stays locked for the
            // whole countdown. Integer division truncates the seconds: 42500 ms left shows "42秒".
            textSendCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
