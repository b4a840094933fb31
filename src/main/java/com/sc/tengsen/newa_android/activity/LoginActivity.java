/*
 * Runs a login screen offering password login, SMS-code login and WeChat, QQ or Weibo login.
 * loginMode picks the visible panel and the branch submitLogin takes. Requesting a code sets
 * codeState and sentPhone, which the code branch then requires. Each request is sent through
 * AppApi with a callback object that receives this activity. onResume also reads a stored
 * "is_login" flag and may close the screen or redirect before any input.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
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
import com.umeng.analytics.MobclickAgent;

import app.ui.callback.PasswordLoginCallback;
import app.ui.callback.DelayedStartTask;
import app.ui.callback.ThirdPartyLoginCallback;
import app.ui.callback.VerifyCodeCallback;
import app.ui.callback.WeChatLoginCallback;
import app.ui.callback.WeiboLoginCallback;
import app.ui.callback.QqLoginResultListener;
import app.ui.callback.PhoneCodeLoginCallback;
import app.ui.callback.PersonalInfoCallback2;
import app.api.AppApi;
import app.support.ProductTypeManager;
import app.support.AppHelper;
import app.ui.widget.ShareLogin;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.PhoneValidator;
import f.l.a.a.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

public class LoginActivity extends BaseActivity {

    /**
     * Extras for the next activity started from here. It is cleared before each use, so older keys
     * never leak into a new start.
     */
    public Map<String, Object> extraParams = new HashMap<>();

    public static Map<String, Object> getExtraParams(LoginActivity activity) {
        return activity.extraParams;
    }

    /**
     * Shared request map, cleared and refilled before each request built in this class.
     */
    public Map<String, String> requestParams = new HashMap<>();

    /**
     * 1 shows the account/password panel and 2 shows the SMS-code panel. It starts at 2, and the
     * two panel-switch clicks set it.
     */
    public int loginMode = 2;
    /**
     * Starts at 1 and becomes 2 once a code is requested. Nothing here sets it back, so one
     * request enables code login for the rest of this screen's life.
     */
    public int codeState = 1;

    /**
     * Number the last code was sent to. Code login is refused unless the phone field still equals
     * it.
     */
    public String sentPhone;

    @BindView(R.id.edit_phone)
    public EditText editPhone;
    @BindView(R.id.edit_password)
    public EditText editPassword;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.image_wechat)
    public ImageView imageWechat;
    @BindView(R.id.image_qq)
    public ImageView imageQq;
    @BindView(R.id.image_weibo)
    public ImageView imageWeibo;
    @BindView(R.id.images_phone_order)
    public ImageView imagesPhoneOrder;
    @BindView(R.id.text_phone_order)
    public TextView textPhoneOrder;
    @BindView(R.id.linear_phone_order)
    public LinearLayout linearPhoneOrder;
    @BindView(R.id.images_phone_code)
    public ImageView imagesPhoneCode;
    @BindView(R.id.text_phone_code)
    public TextView textPhoneCode;
    @BindView(R.id.linear_phone_code)
    public LinearLayout linearPhoneCode;
    @BindView(R.id.text_forget_password)
    public TextView textForgetPassword;
    @BindView(R.id.text_goto_resigter)
    public TextView textGotoResigter;
    @BindView(R.id.edit_phone_code)
    public EditText editPhoneCode;
    @BindView(R.id.text_send_code)
    public TextView textSendCode;
    @BindView(R.id.edit_password_code)
    public EditText editPasswordCode;
    @BindView(R.id.text_tips)
    public TextView textTips;
    @BindView(R.id.relative_sms_login)
    public RelativeLayout relativeSmsLogin;
    @BindView(R.id.relative_code_login)
    public RelativeLayout relativeCodeLogin;
    @BindView(R.id.relative_cancel)
    public RelativeLayout relativeCancel;
    @BindView(R.id.linear_accout_password)
    public LinearLayout linearAccoutPassword;
    @BindView(R.id.linear_code_login)
    public LinearLayout linearCodeLogin;

    /**
     * Created lazily in onResume, so the third-party click handlers rely on onResume having run
     * first.
     */
    public ShareLogin thirdPartyLogin;

    /**
     * Latest countdown, cancelled in onDestroy so its ticks stop updating views after the screen
     * is gone.
     */
    public SendCodeTimer sendCodeTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prefills both phone fields with the stored number, so either panel starts with it.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserPhone())) {
            editPhone.setText(BaseApplication.getDataManager().getUserPhone());
            editPhoneCode.setText(BaseApplication.getDataManager().getUserPhone());
        }
        // The flag is reset to "1" before leaving in both branches, so each redirect happens once.
        // "2" just closes this screen, while "5" opens BindEquipmentActivity with post_type "1"
        // and then closes it. Any other value leaves the screen open.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getString("is_login"))) {
            if (BaseApplication.getDataManager().getString("is_login").equals("2")) {
                //返回
                BaseApplication.getDataManager().putString("is_login", "1");
                this.finish();
            } else if (BaseApplication.getDataManager().getString("is_login").equals("5")) {
                //跳转到绑定设备界面
                BaseApplication.getDataManager().putString("is_login", "1");
                Map<String, Object> bindParams = new HashMap<>();
                bindParams.put("post_type", "1");
                AppHelper.startActivityWithExtras(this, BindEquipmentActivity.class, bindParams);
                this.finish();
            }
        }

        // Created only once, so later resumes reuse the same instance.
        if (thirdPartyLogin == null) {
            thirdPartyLogin = new ShareLogin(this);
        }
    }

    @Override
    public void onDestroy() {
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_login, R.id.image_wechat, R.id.image_qq, R.id.image_weibo, R.id.relative_sms_login, R.id.relative_code_login
            , R.id.relative_cancel, R.id.text_send_code, R.id.text_forget_password, R.id.text_goto_resigter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击登录按钮
            case R.id.btn_login:
                submitLogin();
                break;
            //跳转到密码登录
            case R.id.relative_code_login:
                // Panel switches only change visibility and loginMode. Typed text in the hidden
                // panel is kept.
                textTips.setText("账号登录");
                linearAccoutPassword.setVisibility(View.VISIBLE);
                linearCodeLogin.setVisibility(View.GONE);
                loginMode = 1;
                break;
            //跳转到直接输入手机登录
            case R.id.relative_sms_login:
                textTips.setText("手机动态码登录");
                linearAccoutPassword.setVisibility(View.GONE);
                linearCodeLogin.setVisibility(View.VISIBLE);
                loginMode = 2;
                break;
            //取消按钮
            case R.id.relative_cancel:
                finish();
                break;
            //点击微信登录
            case R.id.image_wechat:
                MobclickAgent.onEvent(this, "login_wx", "点击微信登录");
                thirdPartyLogin.loginWithWeixin(new WeChatLoginCallback(this, Objects.requireNonNull(thirdPartyLogin)));
                break;
            //点击QQ登录
            case R.id.image_qq:
                MobclickAgent.onEvent(this, "login_qq", "点击QQ登录");
                thirdPartyLogin.loginWithQq(new QqLoginResultListener(this, Objects.requireNonNull(thirdPartyLogin)));
                break;
            //点击微博登录
            case R.id.image_weibo:
                MobclickAgent.onEvent(this, "login_weibo", "点击微博登录");
                thirdPartyLogin.loginWithSina(new WeiboLoginCallback(this, Objects.requireNonNull(thirdPartyLogin)));
                break;
            //获取验证码
            case R.id.text_send_code:
                // Empty and badly formatted numbers each show a toast and return before the timer
                // starts or codeState changes.
                String inputPhone = editPhoneCode.getText().toString();
                if (TextUtils.isEmpty(inputPhone)) {
                    AppHelper.showToast(this, "请输入手机号码");
                    return;
                }
                if (!PhoneValidator.isValidPhone(inputPhone)) {
                    AppHelper.showToast(this, "请输入正确的手机号码");
                    return;
                }
                // Set when the request is sent, not when it succeeds.
                codeState = 2;
                sentPhone = inputPhone;
                //输入手机号码后获取验证码
                MobclickAgent.onEvent(this, "input_have_code", "获取动态码");
                // Runs 60 s with 1 s ticks. onTick disables the text, so another request cannot
                // start until onFinish re-enables it.
                sendCodeTimer = new SendCodeTimer(60 * 1000, 1000);
                sendCodeTimer.start();
                requestParams.clear();
                requestParams.put("phone", sentPhone);
                requestParams.put("flag", "3");
                // The number sent is sentPhone, which is the value later compared at login.
                AppApi.getInstance().getPhoneCode(this, requestParams, new VerifyCodeCallback(this, Objects.requireNonNull(AppApi.getInstance())));
                break;
            case R.id.text_forget_password:
                // Forgot-password and register open the same activity and differ only in
                // post_type, "2" versus "3".
                extraParams.clear();
                extraParams.put("post_type", "2");
                AppHelper.startActivityWithExtras(this, BindAccoutActivity.class, extraParams);
                break;
            case R.id.text_goto_resigter:
                extraParams.clear();
                extraParams.put("post_type", "3");
                AppHelper.startActivityWithExtras(this, BindAccoutActivity.class, extraParams);
                break;
            default:
                break;
        }
    }

    /**
     * 判断输入的信息，提交登录
     */
    private void submitLogin() {
        // Password branch. Each failed check shows its own toast and returns, so only the first
        // problem is reported.
        if (loginMode == 1) {
            if (TextUtils.isEmpty(editPhone.getText().toString())) {
                AppHelper.showToast(this, "请输入手机号码");
                return;
            }
            if (!PhoneValidator.isValidPhone(editPhone.getText().toString())) {
                AppHelper.showToast(this, "请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(editPassword.getText().toString())) {
                AppHelper.showToast(this, "请输入密码");
                return;
            }
            // After the early returns above this condition always holds, so reaching it always
            // sends the login.
            if (!TextUtils.isEmpty(editPhone.getText().toString())
                    && !TextUtils.isEmpty(editPassword.getText().toString())
                    && PhoneValidator.isValidPhone(editPhone.getText().toString())) {
                MobclickAgent.onEvent(this, "user_phone", "输入手机号");
                MobclickAgent.onEvent(this, "input_code", "输入验证码");
                MobclickAgent.onEvent(this, "input_password", "设置密码");
                loginByPassword(editPhone.getText().toString(), editPassword.getText().toString());
            }

        } else if (loginMode == 2) {
            // Code branch. Without a prior code request it only shows a toast.
            if (codeState == 2) {
                String phoneString = editPhoneCode.getText().toString();
                String codeString = editPasswordCode.getText().toString();
                String regID = BaseApplication.getDataManager().getString(UserPrefs.registrationIdKey);
                if (TextUtils.isEmpty(phoneString)) {
                    AppHelper.showToast(this, "请输入手机号码");
                    return;
                }

                if (TextUtils.isEmpty(codeString)) {
                    AppHelper.showToast(this, "请输入验证码");
                    return;
                }
                // For example, a code requested for one number and the field then edited to
                // another number is rejected here, even if the code itself is correct.
                if (!phoneString.equals(sentPhone)) {
                    AppHelper.showToast(this, "您两次输入的电话号码不正确");
                    return;
                }

                if (!TextUtils.isEmpty(phoneString)
                        && !TextUtils.isEmpty(codeString) && phoneString.equals(sentPhone)) {
                    MobclickAgent.onEvent(this, "user_input_phone", "直接输入手机");
                    MobclickAgent.onEvent(this, "input_code", "输入验证码");
                    // The loading dialog is shown just before the request is sent.
                    LoadingDialogManager.getInstance().show(this);
                    requestParams.clear();
                    requestParams.put("phone", phoneString);
                    requestParams.put("code", codeString);
                    // A missing push registration id is sent as "0", and the same rule is used in
                    // all three login paths.
                    requestParams.put("jpush_reg_id", TextUtils.isEmpty(regID) ? "0" : regID);
                    requestParams.put("device_type", "2");
                    // The phone string is handed to the callback along with the API instance.
                    AppApi.getInstance().codeLogin(this, requestParams, new PhoneCodeLoginCallback(this, Objects.requireNonNull(AppApi.getInstance()),
                            phoneString));
                }
            } else {
                AppHelper.showToast(this, "请获取验证码");
            }
        }
    }

    /**
     * Called only after submitLogin has validated the phone and password. It shows the loading
     * dialog, fills requestParams and hands the phone to the callback.
     */
    private void loginByPassword(String phone, String password) {
        LoadingDialogManager.getInstance().show(this);
        String regID = BaseApplication.getDataManager().getString(UserPrefs.registrationIdKey);
        // Logs the registration id that is about to be sent.
        LogUtils.logError("regitionid:", "极光:" + regID);
        requestParams.clear();
        requestParams.put("phone", phone);
        requestParams.put("pwd", password);
        requestParams.put("jpush_reg_id", TextUtils.isEmpty(regID) ? "0" : regID);
        requestParams.put("device_type", "2");
        AppApi.getInstance().login(this, requestParams, new PasswordLoginCallback(this, Objects.requireNonNull(AppApi.getInstance()), phone));
    }

    /**
     * 设置第三方登录请求参数
     *
     * @param thirdPartyParams 第三方平台获取到的用户基本信息
     */
    public void loginThirdParty(Map<String, String> thirdPartyParams) {
        // Adds jpush_reg_id and device_type directly into the caller's map, so the caller's own
        // map object is changed.
        LoadingDialogManager.getInstance().show(this);
        String regID = BaseApplication.getDataManager().getString(UserPrefs.registrationIdKey);
        thirdPartyParams.put("jpush_reg_id", TextUtils.isEmpty(regID) ? "0" : regID);
        thirdPartyParams.put("device_type", "2");
        // This local map hides the requestParams field inside this method.
        final Map<String, String> requestParams = new HashMap<>();
        Log.e("LoginActivity", "net数据:" + thirdPartyParams.toString());
        AppApi.getInstance().autoLogin(this, thirdPartyParams,
                new ThirdPartyLoginCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * Asks for user-center info with an empty parameter map.
     */
    private void requestPersonalInfo() {
        AppApi.getInstance().getUserCenterInfo(this, new HashMap<>(), new PersonalInfoCallback2(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    /**
     * An inner class, so each tick writes straight to this activity's textSendCode.
     */
    class SendCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    定时时间
         * @param countDownInterval 时间间隔
         */
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            //param1 表示总时长，param2表示间隔时长（即每隔多长时间做某一件事）
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textSendCode.setClickable(false);
            // Integer division drops the remainder, so 42,600 ms left shows "42秒".
            textSendCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the resend label and makes the text clickable again, the only place it is
            // re-enabled.
            textSendCode.setText(R.string.to_resend);
            textSendCode.setClickable(true);
        }
    }

    public void goToMain() {
        // Starts the main screen 1500 ms later through a java.util.Timer. The task runs on the
        // timer's thread and receives the timer itself.
        Intent mainIntent = new Intent(LoginActivity.this, MainActivity.class);
        Timer timer = new Timer();
        //延时启动主场景
        timer.schedule(new DelayedStartTask(this, mainIntent, timer), 1500);
        //清除数据标签
        ProductTypeManager.getInstance(LoginActivity.this).clearProductType();
    }
}
