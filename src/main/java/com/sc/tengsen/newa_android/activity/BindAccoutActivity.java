/*
 * Runs three phone-based flows on one screen, chosen by the "post_type" intent extra: binding a
 * phone number ("1"), resetting a password ("2") and registering ("3"). initViews sets the title,
 * button text and agreement row for the flow and requests the document links. The send-code click
 * checks the number, remembers it, starts a 60-second countdown and requests a code with a flag
 * for the flow. submitLogin checks the three inputs and requires the number to match the one the
 * code was sent to; flows 1 and 3 also need the agreement toggle before calling their API. Results
 * arrive in callback objects, which reach this activity's fields and private methods through the
 * static accessors at the end.
 */
package com.sc.tengsen.newa_android.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.DocumentData;
import com.umeng.analytics.MobclickAgent;

import app.api.AppApi;
import app.support.AlertHelper;
import app.support.AppHelper;
import app.ui.callback.BindAccountCodeCallback;
import app.ui.callback.BindAccountDialogListener;
import app.ui.callback.BindAccountDocumentCallback;
import app.ui.callback.BindAccountRegisterCallback;
import app.ui.callback.BindPhoneCallback;
import app.ui.callback.PasswordResetCallback;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.PhoneValidator;
import f.l.a.a.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public class BindAccoutActivity extends BaseActivity {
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
    @BindView(R.id.edit_code)
    public EditText editCode;
    @BindView(R.id.text_send_code)
    public TextView textSendCode;
    @BindView(R.id.edit_password)
    public EditText editPassword;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.text_goto_xieyi)
    public TextView textGotoXieyi;
    @BindView(R.id.text_goto_yinsi)
    public TextView textGotoYinsi;
    @BindView(R.id.text_title)
    public TextView text_title;

    @BindView(R.id.linear_xieyi_yinsi)
    public LinearLayout linearXieyiYinsi;
    @BindView(R.id.images_select_agree)
    public ImageView imagesSelectAgree;
    /**
     * initViews replaces this default with the intent extra; onKeyDown, initViews, the send-code
     * branch and submitLogin all branch on it, and any value other than "1", "2" or "3" matches no
     * branch.
     */
    public String postType = "1";//1绑定手机号 2找回密码 3注册

    /**
     * phone, code and password are filled only by submitLogin and read back by callbacks through
     * getPhone, getCode and getPassword.
     */
    public String phone;
    public String code;
    public String password;
    /**
     * A new timer is assigned on each valid send-code click; onDestroy cancels whichever one is
     * held.
     */
    public SendCodeTimer sendCodeTimer;
    /**
     * Stays null until a code has been requested, so submitLogin rejects any submit made before
     * that.
     */
    public String confirmPhone;
    public DocumentData documentData;
    /**
     * Flows 1 and 2 keep the starting value 2; initViews sets 1 for flow 3, and the agreement-row
     * click flips it.
     */
    public int agreeState = 2;//1同意2不同意
    /**
     * Shared by every request here; each request path clears it and fills it again before calling
     * the API.
     */
    public Map<String, String> requestParams = new HashMap<>();
    public Map<String, Object> webParams = new HashMap<>();


    /**
     * Greys out the send-code text while counting down and turns it back into a resend prompt when
     * the time runs out.
     */
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textSendCode.setClickable(false);
            // Integer division truncates, so 59990 ms left shows "59秒" and 999 ms left shows "0秒".
            textSendCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            textSendCode.setText(R.string.to_resend);
            textSendCode.setClickable(true);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Stopping the countdown keeps onTick and onFinish from writing to the views of a
        // destroyed screen.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In flows 2 and 3 the back key closes the screen; in flow 1 this method does nothing with
        // it. It returns false for every key and never calls the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!postType.equals("1")) {
                BindAccoutActivity.this.finish();
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_accout;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setVisibility(View.INVISIBLE);
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        // The extra is required: without it postType is null and the equals call below throws
        // NullPointerException.
        postType = getIntent().getStringExtra("post_type");

        if (postType.equals("1")) {//绑定手机号
            text_title.setText("绑定手机号");
            btnLogin.setText(R.string.submit);
            // Only the bind flow hides the title-bar back control, so that screen has no on-screen
            // way back.
            linearMainTitleLeft.setVisibility(View.GONE);
            linearXieyiYinsi.setVisibility(View.VISIBLE);
        } else if (postType.equals("2")) {//忘记密码
            text_title.setText("找回密码");
            btnLogin.setText(R.string.submit);
            linearXieyiYinsi.setVisibility(View.GONE);
        } else if (postType.equals("3")) {
            text_title.setText("注册");
            btnLogin.setText("注册");
            linearXieyiYinsi.setVisibility(View.VISIBLE);
            // Registration starts as agreed, so its icon is set to the image that matches state 1.
            agreeState = 1;
            imagesSelectAgree.setImageResource(R.mipmap.icon_slect_argee_nor);
        }
        // The response is stored through setDocumentData. The link clicks do nothing until this
        // response has arrived.
        AppApi.getInstance().getDocumentUrl(this, new HashMap<>(), new BindAccountDocumentCallback(this, AppApi.getInstance()));

    }


    @OnClick({R.id.linear_main_title_left, R.id.text_send_code, R.id.btn_login, R.id.text_goto_xieyi, R.id.text_goto_yinsi, R.id.linear_xieyi_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_xieyi_yinsi:
                // Flips between 1 and 2 and swaps the icon to match; any other value is left
                // unchanged.
                if (agreeState == 1) {
                    imagesSelectAgree.setImageResource(R.mipmap.icon_slect_argee);
                    agreeState = 2;
                } else if (agreeState == 2) {
                    imagesSelectAgree.setImageResource(R.mipmap.icon_slect_argee_nor);
                    agreeState = 1;
                }
                break;
            case R.id.text_goto_yinsi:
                //隐私政策
                if (documentData != null && !TextUtils.isEmpty(documentData.getData().getPrivacy_policy())) {
                    // Cleared first so that only the title and URL of this link are passed as
                    // extras.
                    webParams.clear();
                    webParams.put("title_text", "隐私政策");
                    webParams.put("web_url", documentData.getData().getPrivacy_policy());
                    AppHelper.startActivityWithExtras(this, WebContentActivity.class, webParams);
                }
                break;
            case R.id.text_goto_xieyi:
                if (documentData != null && !TextUtils.isEmpty(documentData.getData().getUser_protocol())) {
                    //用户协议
                    webParams.clear();
                    webParams.put("title_text", "用户协议");
                    webParams.put("web_url", documentData.getData().getUser_protocol());
                    AppHelper.startActivityWithExtras(this, WebContentActivity.class, webParams);
                }
                break;
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.btn_login:
                submitLogin();

                break;
            case R.id.text_send_code:
                String inputPhone = editPhone.getText().toString();
                if (TextUtils.isEmpty(inputPhone)) {
                    AppHelper.showToast(this, "请输入手机号码");
                    return;
                }
                if (!PhoneValidator.isValidPhone(inputPhone)) {
                    AppHelper.showToast(this, "请输入正确的手机号码");
                    return;
                }
                // Saved once valid, so submitLogin can require the submitted number to be the one
                // the code was sent to.
                confirmPhone = inputPhone;
                // 60 seconds counted in one-second ticks; the countdown starts before the code
                // request is sent and whatever its result.
                sendCodeTimer = new SendCodeTimer(60 * 1000, 1000);
                sendCodeTimer.start();
                requestParams.clear();
                requestParams.put("phone", confirmPhone);
                // The server flag runs in the opposite order to postType: bind sends "3", reset
                // sends "2", register sends "1".
                if (postType.equals("1")) {//绑定手机号
                    requestParams.put("flag", "3");
                } else if (postType.equals("2")) {//忘记密码
                    requestParams.put("flag", "2");
                } else if (postType.equals("3")) {//注册
                    requestParams.put("flag", "1");
                }
                MobclickAgent.onEvent(this, "input_have_code", "获取动态码");
                AppApi.getInstance().getPhoneCode(this, requestParams, new BindAccountCodeCallback(this, AppApi.getInstance()));
                break;

        }
    }

    /**
     * Reads the three fields into the instance fields, which the callbacks read later, then stops
     * at the first failed check with a toast.
     */
    private void submitLogin() {
        phone = editPhone.getText().toString();
        code = editCode.getText().toString();
        password = editPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            AppHelper.showToast(this, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AppHelper.showToast(this, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppHelper.showToast(this, "请输入密码");
            return;
        }
        // Example: a code sent to one number and the field then changed to another fails here; a
        // null confirmPhone fails as well.
        if (!phone.equals(confirmPhone)) {
            AppHelper.showToast(this, "您两次输入的电话号码不正确");
            return;
        }
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code) || !phone.equals(confirmPhone)) {
            return;
        }

        //调用接口

        final String registrationIdKey = BaseApplication.getDataManager().getString(UserPrefs.registrationIdKey);

        switch (postType) {
            case "1":
                // The loading dialog is shown only after the toggle check passes, so a refused
                // agreement sends no request.
                if (agreeState == 2) {
                    AppHelper.showToastSafely(BindAccoutActivity.this, "请同意用户协议和隐私政策");
                } else if (agreeState == 1) {
                    LoadingDialogManager.getInstance().show(this);
                    //绑定手机号
                    submitBindPhone(0, phone, code, password);
                }
                break;
            // Password reset skips the agreement check, since its agreement row is hidden.
            case "2":
                //忘记密码

                //友盟统计
                MobclickAgent.onEvent(this, "user_phone", "输入手机号");
                MobclickAgent.onEvent(this, "input_code", "输入验证码");
                MobclickAgent.onEvent(this, "input_password", "设置密码");

                LoadingDialogManager.getInstance().show(this);
                requestParams.clear();
                requestParams.put("phone", phone);
                requestParams.put("pwd", password);
                requestParams.put("code", code);
                AppApi.getInstance().forgetPwd(this, requestParams, new PasswordResetCallback(this, AppApi.getInstance()));
                break;
            case "3":
                if (agreeState == 2) {
                    AppHelper.showToastSafely(BindAccoutActivity.this, "请同意用户协议和隐私政策");
                } else if (agreeState == 1) {
                    //注册

                    //友盟统计
                    MobclickAgent.onEvent(this, "user_phone", "输入手机号");
                    MobclickAgent.onEvent(this, "input_code", "输入验证码");
                    MobclickAgent.onEvent(this, "input_password", "设置密码");
                    MobclickAgent.onEvent(this, "input_resigter", "点击注册");

                    LoadingDialogManager.getInstance().show(BindAccoutActivity.this);
                    requestParams.clear();
                    requestParams.put("phone", phone);
                    requestParams.put("pwd", password);
                    requestParams.put("code", code);
                    // An empty or missing registration id is sent as "0".
                    requestParams.put("jpush_reg_id", TextUtils.isEmpty(registrationIdKey) ?
                            "0" : registrationIdKey);
                    requestParams.put("device_type", "2");


                    AppApi.getInstance().register(BindAccoutActivity.this, requestParams, new BindAccountRegisterCallback(this, AppApi.getInstance()));
                }
                break;
        }

    }

    //提交绑定手机号，isSure 为 1 时附加 is_sure 参数
    private void submitBindPhone(int isSure, String phone, String code, String password) {
        // Clearing drops the "flag" key left over from the code request, so only the binding
        // fields are sent.
        requestParams.clear();
        requestParams.put("phone", phone);
        requestParams.put("pwd", password);
        requestParams.put("code", code);
        if (isSure == 1) {
            requestParams.put("is_sure", "1");
        }

        //友盟统计
        MobclickAgent.onEvent(this, "user_phone", "输入手机号");
        MobclickAgent.onEvent(this, "input_code", "输入验证码");
        MobclickAgent.onEvent(this, "input_password", "设置密码");

        AppApi.getInstance().doBindingPhone(this, requestParams, new BindPhoneCallback(this, AppApi.getInstance()));
    }


    /**
     * Reached from callbacks through callShowConfirmDialog; a null or empty message falls back to
     * the built-in warning about losing the existing account's data.
     */
    private void showConfirmDialog(String message) {
        String conMessage = "";
        if (TextUtils.isEmpty(message)) {
            conMessage = "该手机号已注册账号如果继续绑定，该手机号已注册账号数据将会丢失,是否确认继续绑定?";
        } else {
            conMessage = message;
        }
        new AlertHelper(this).showUpdateDialog(conMessage, "确定", "取消", 0, new BindAccountDialogListener(this), new Object[0]);
    }

    //供回调类访问页面状态的方法
    public static DocumentData setDocumentData(BindAccoutActivity activity, DocumentData documentData) {
        // Stores the response that unlocks the two link clicks and returns the same object to the
        // caller.
        activity.documentData = documentData;
        return documentData;
    }

    /**
     * Hands out the live map, not a copy, so changes made through it affect the next link launch.
     */
    public static Map getWebParams(BindAccoutActivity activity) {
        return activity.webParams;
    }

    public static String getCode(BindAccoutActivity activity) {
        return activity.code;
    }

    public static String getPassword(BindAccoutActivity activity) {
        return activity.password;
    }

    public static String getPhone(BindAccoutActivity activity) {
        return activity.phone;
    }

    public static void callShowConfirmDialog(BindAccoutActivity activity, String message) {
        activity.showConfirmDialog(message);
    }

    /**
     * Lets a callback send the bind request again, for example with isSure 1 so that is_sure is
     * added.
     */
    public static void callSubmitBindPhone(BindAccoutActivity activity, int isSure, String phone, String code, String password) {
        activity.submitBindPhone(isSure, phone, code, password);
    }
}
