/*
 * Screen that either changes the account password or sets a new one, chosen by the "is_pwd" Intent
 * extra. In mode "1" it shows the old-password row and sends both old and new passwords; in mode
 * "2" it hides that row and sends only the new one. initViews stores the extra in passwordType and
 * adjusts the layout. The submit button leads to submitPassword, which checks the inputs in a
 * fixed order. When they pass, it shows a loading dialog and calls AppApi.changePwd with a
 * callback chosen by passwordType. Both modes use the same request method and differ only in the
 * map contents and the callback class.
 */
package com.sc.tengsen.newa_android.activity;

import android.os.Bundle;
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

import app.ui.callback.UpdatePasswordCallback;
import app.ui.callback.SetPasswordCallback;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;

import java.util.HashMap;
import java.util.Map;

public class UpdatePasswordActivity extends BaseActivity {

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
    @BindView(R.id.edit_code)
    public EditText editCode;
    @BindView(R.id.text_send_code)
    public TextView textSendCode;
    @BindView(R.id.edit_password)
    public EditText editPassword;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.edit_new_password)
    public EditText editNewPassword;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.linear_old_password)
    public LinearLayout linearOldPassword;
    @BindView(R.id.view_order_pass)
    public View viewOrderPass;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;

    //修改密码的类型
    public String passwordType;

    @OnClick({R.id.linear_main_title_left, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left://返回
                finish();
                break;
            case R.id.btn_login://提交
                //按钮立即提交
                submitPassword();
                break;
            default:
                break;
        }
    }

    /**
     * 方法功能：修改密码操作
     */
    private void submitPassword() {
        // On this screen editCode holds the old password, not a verification code. It is checked
        // and sent only in mode "1".
        String code = editCode.getText().toString();
        // editPassword is the new password and editNewPassword is its repeated entry. The two must
        // match exactly, character for character.
        String password = editPassword.getText().toString();
        String newPassword = editNewPassword.getText().toString();
        // The checks run in order and stop at the first failure: empty new password, empty repeat,
        // mismatch, then the mode-specific part. So each tap shows at most one toast.
        if (TextUtils.isEmpty(password)) {
            AppHelper.showToast(this, "请输入新密码");
        } else if (TextUtils.isEmpty(newPassword)) {
            AppHelper.showToast(this, "请再次输入新密码");
        } else if (!password.equals(newPassword)) {
            AppHelper.showToast(this,"您两次输入的新密码不相同，请重新输入");
            // Only the repeat field is cleared on a mismatch. For example, "abc123" and "abc124"
            // leave "abc123" in the first box and empty the second.
            editNewPassword.getText().clear();
        } else if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(newPassword) && password.equals(newPassword)) {
            // passwordType comes straight from the extra. A non-null value other than "1" or "2"
            // matches neither branch, so after the checks pass the tap sends nothing.
            if (passwordType.equals("1")) {//修改密码
                // The old password is checked only after the new ones pass, so in mode "1" an
                // empty old-password box is reported last.
                if (TextUtils.isEmpty(code)) {
                    AppHelper.showToast(this, "请输入旧密码");
                }else{
                    //输入框判空之后调用给旧密码修改接口
                    LoadingDialogManager.getInstance().show(this);
                    Map<String, String> map = new HashMap<>();
                    map.put("pwd", password);//新密码
                    map.put("old_pwd", code);//旧密码
                    // The loading dialog is shown just before this call, and nothing in this
                    // method hides it again. The callback receives both this activity and the
                    // AppApi instance.
                    AppApi.getInstance().changePwd(this, map, new UpdatePasswordCallback(this,AppApi.getInstance()));
                }
            } else if (passwordType.equals("2")) {//设置密码
                // The same changePwd call as mode "1", but without "old_pwd" in the map and with
                // SetPasswordCallback in place of UpdatePasswordCallback.
                LoadingDialogManager.getInstance().show(this);
                Map<String, String> map = new HashMap<>();
                map.put("pwd", password);//新密码
                AppApi.getInstance().changePwd(this, map, new SetPasswordCallback(this,AppApi.getInstance()));
            }
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        //获取那个界面使用了密码修改页面
        passwordType = getIntent().getStringExtra("is_pwd");
        mainDefaultOne.setBackgroundColor(getResources().getColor(R.color.font_color_d9f8));
        // Mode "1" needs the old-password row. Mode "2" uses GONE rather than INVISIBLE, so the
        // row and its divider viewOrderPass take no space.
        if (passwordType.equals("1")) {
            textMainTopTitle.setText("修改密码");
            //设置密码控件的显示隐藏
            linearOldPassword.setVisibility(View.VISIBLE);
            viewOrderPass.setVisibility(View.VISIBLE);
        } else if (passwordType.equals("2")) {
            textMainTopTitle.setText("设置密码");
            //设置密码控件的显示隐藏
            linearOldPassword.setVisibility(View.GONE);
            viewOrderPass.setVisibility(View.GONE);
        }
        // The right title area is not used on this screen. INVISIBLE hides it but keeps its space
        // in the title bar.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }
}
