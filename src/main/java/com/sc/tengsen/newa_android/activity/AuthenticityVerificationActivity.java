/*
 * Lets the user bind a device by choosing a PN code and scanning or typing an SN code, or, when
 * opened with is_type "2", shows a preset PN and SN and offers to unbind it. initViews reads the
 * launch extras into isType, pnCode and snCode, sets the title and button text, then sends two
 * requests whose callbacks receive this activity. The click handler routes each tap by isType: the
 * PIN list, scanner, manual SN entry and bind request act only in bind mode, while unbind goes
 * through a confirm dialog. pinCodeData and ckeckToken start null and are read by the PIN and
 * location taps, which show a toast while the needed data is absent.
 */
package com.sc.tengsen.newa_android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;
import com.sc.tengsen.newa_android.entitty.PinCodeData;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import app.ui.callback.AuthenticityBindCallback;
import app.ui.callback.AuthenticityPinCallback;
import app.ui.callback.AuthenticityDismissListener;
import app.ui.callback.AuthenticityVerifyClickListener;
import app.ui.callback.AuthenticityPinCallback2;
import app.ui.callback.AuthenticityTokenCallback;
import app.ui.callback.AuthenticityVerificationDialogListener;
import app.ui.callback.AuthenticityUnbindCallback;
import app.ui.callback.DialogDismissListener;
import app.api.AppApi;
import app.support.AlertHelper;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;
import cn.qqtheme.framework.picker.OptionPicker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticityVerificationActivity extends BaseActivity {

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
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.text_select_pin)
    public TextView textSelectPin;
    @BindView(R.id.images_select_pin)
    public ImageView imagesSelectPin;
    @BindView(R.id.linear_select_pin)
    public LinearLayout linearSelectPin;
    @BindView(R.id.text_look_pn_sn_address)
    public TextView textLookPnSnAddress;
    @BindView(R.id.text_select_sn)
    public TextView textSelectSn;
    @BindView(R.id.images_code_scanning)
    public ImageView imagesCodeScanning;
    @BindView(R.id.linear_select_sn)
    public LinearLayout linearSelectSn;
    @BindView(R.id.text_input_sn)
    public TextView textInputSn;
    @BindView(R.id.btn_verification)
    public Button btnVerification;
    /**
     * Both start null and are filled only through the static setters below; the tap handlers
     * null-check them and each nested value before use.
     */
    public PinCodeData pinCodeData;
    public CkeckToken ckeckToken;
    /**
     * Overwritten in initViews with the post_type extra, which is null when the launching intent
     * omits it.
     */
    public String postType = "1";
    public String isType = "1";//1为绑定,2位已经绑定 需要解绑
    /**
     * Assigned only when is_type is "2"; in bind mode both stay null and bindDevice reads the
     * codes from the text views instead.
     */
    public String pnCode, snCode;

    /**
     * Stores the PN code list on the given activity and returns the same object, so a caller can
     * assign and keep using it in one expression; the PIN tap reads this field.
     */
    public static PinCodeData setPinCodeData(AuthenticityVerificationActivity activity, PinCodeData pinCodeData) {
        activity.pinCodeData = pinCodeData;
        return pinCodeData;
    }

    /**
     * Stores the result used by the location tap; once its data holds a non-empty url, that tap
     * opens the image dialog instead of a toast.
     */
    public static CkeckToken setCkeckToken(AuthenticityVerificationActivity activity, CkeckToken ckeckToken) {
        activity.ckeckToken = ckeckToken;
        return ckeckToken;
    }

    /**
     * Static entry to the private requestPinCodes, so code outside this class that holds an
     * activity reference can start it.
     */
    public static void startRequestPinCodes(AuthenticityVerificationActivity activity) {
        activity.requestPinCodes();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authenticity_verification;
    }

    @Override
    public void initViews() {
        // Binding must come first: every view field touched below is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        postType = getIntent().getStringExtra("post_type");

        // An absent or empty is_type extra leaves the default "1", so the screen opens in bind
        // mode.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("is_type"))) {
            isType = getIntent().getStringExtra("is_type");
            if (isType.equals("2")) {
                snCode=getIntent().getStringExtra("sn_code");
                pnCode=getIntent().getStringExtra("pn_code");
                textSelectSn.setText(snCode);
                textSelectPin.setText(pnCode);
            }
        }

        // Only "1" and "2" set the title and button label; any other is_type value keeps the
        // layout's own text and also makes every tap below except back do nothing.
        if (isType.equals("1")) {
            linearMainTitleLeft.setVisibility(View.VISIBLE);
            btnVerification.setText("绑  定");
            textMainTopTitle.setText("绑定设备");
        } else if (isType.equals("2")) {
            btnVerification.setText("解  绑");
            textMainTopTitle.setText("解绑设备");
            linearMainTitleLeft.setVisibility(View.VISIBLE);
        }


        // Both requests are sent each time initViews runs, each with a callback built on this
        // activity; the second asks with flag "1".
        AppApi.getInstance().getPnCode(this, new HashMap<>(), new AuthenticityPinCallback2(this, AppApi.getInstance()));

        Map<String, String> map = new HashMap<>();
        map.put("flag", "1");
        AppApi.getInstance().getImageUrl(this, map, new AuthenticityTokenCallback(this, AppApi.getInstance()));

    }


    /**
     * One handler for all seven clickable views; the switch on the view id picks the action, and
     * text_select_sn and linear_select_sn share one branch.
     */
    @OnClick({R.id.linear_main_title_left, R.id.text_select_sn, R.id.linear_select_sn, R.id.text_look_pn_sn_address, R.id.linear_select_pin, R.id.text_input_sn, R.id.btn_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.text_select_sn:
            case R.id.linear_select_sn:
                if (isType.equals("1")) {
                    // Request code 1001 ties this scan to the branch in onActivityResult that
                    // copies the scanned text into the SN field.
                    Intent intent = new Intent(AuthenticityVerificationActivity.this, CaptureActivity.class);
                    ZxingConfig config = new ZxingConfig();
                    config.setShowbottomLayout(true);
                    config.setPlayBeep(false);
                    config.setShake(true);
                    config.setShowAlbum(true);
                    config.setShowFlashLight(true);
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.text_input_sn:
                if (isType.equals("1")) {
                    showSnInputDialog();
                }
                break;
            case R.id.linear_select_pin:
                if (isType.equals("1")) {
                    // Guards a null response, a null list and an empty list alike, e.g. a response
                    // with zero codes gives the toast rather than an empty picker.
                    if (pinCodeData == null || pinCodeData.getData() == null || pinCodeData.getData().size() < 1) {
                        AppHelper.showToastSafely(AuthenticityVerificationActivity.this, "暂无PIN码");
                    } else {
                        showPinPicker(pinCodeData.getData());
                    }
                }
                break;
            case R.id.btn_verification:
                if (isType.equals("1")) {
                    bindDevice();
                } else if (isType.equals("2")) {
                    // Unbinding is not sent directly; the listener receives this activity and acts
                    // on the user's choice in the confirm dialog.
                    new AlertHelper(this).showUpdateDialog("请确认是否要解除当前设备绑定?", null, null, 0, new AuthenticityVerificationDialogListener(this));
                }
                break;
            case R.id.text_look_pn_sn_address:
                // All three levels must be present and the url non-empty, so a response with no
                // data also falls through to the toast.
                if (ckeckToken != null && ckeckToken.getData() != null && !TextUtils.isEmpty(ckeckToken.getData().getUrl())) {
                    showLocationImage(ckeckToken.getData().getUrl());
                } else {
                    AppHelper.showToastSafely(AuthenticityVerificationActivity.this, "暂无位置查询哦");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the manual SN dialog; touches outside it are ignored, leaving its two button
     * listeners, which both receive the dialog, to handle it.
     */
    public void showSnInputDialog() {
        View viewParent = LayoutInflater.from(this).inflate(R.layout.layout_ed_updatatip, null);
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(viewParent);
        dialog.setCanceledOnTouchOutside(false);
        EditText mDialogTextView = viewParent.findViewById(R.id.dialog_ed_text);
        Button positiveButton = viewParent.findViewById(R.id.button_update_positive);
        Button negativeButton = viewParent.findViewById(R.id.button_update_negative);
        // The positive listener gets the EditText as well as the dialog, so it can read the typed
        // SN when tapped.
        positiveButton.setOnClickListener(new AuthenticityVerifyClickListener(this, mDialogTextView, dialog));
        negativeButton.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    String result = data.getStringExtra("codedContent");
                    LogUtils.logError("zl2", "扫描结果为：" + result);
                    textSelectSn.setText(result);
                }
            }
        }
    }

    /**
     * Shows the loading dialog before sending unBindingProduct with an empty parameter map; the
     * callback is given this activity.
     */
    private void requestPinCodes() {
        LoadingDialogManager.getInstance().show(AuthenticityVerificationActivity.this);
        AppApi.getInstance().unBindingProduct(AuthenticityVerificationActivity.this, new HashMap<String, String>(), new AuthenticityUnbindCallback(this, AppApi.getInstance()));
    }

    /**
     * Shows a wheel over the given codes with the cancel text hidden and a fully opaque background
     * (alpha 255); the chosen code goes to the listener built with this activity.
     */
    public void showPinPicker(List<String> code) {
        OptionPicker picker = new OptionPicker(this, code);
        picker.setSelectedTextColor(getResources().getColor(R.color.font_color_d8));
        picker.setUnSelectedTextColor(getResources().getColor(R.color.font_color_99));
        //顶部区域线条
        picker.setTopLineColor(getResources().getColor(R.color.font_color_33));
        picker.setCancelTextColor(getResources().getColor(R.color.font_color_99));
        //确定按钮颜色
        picker.setSubmitTextColor(getResources().getColor(R.color.font_color_f24));
        //顶部区域的颜色
        picker.setTopBackgroundColor(getResources().getColor(R.color.font_color_f5));
        //滚轮的背景
        picker.setBackgroundColor(getResources().getColor(R.color.font_color_ff), 255);
        picker.setTopTextVisible(true);
        picker.setCancelTextVisible(false);
        picker.setTextAlphaGradient(true);
        picker.setTopTextSize(18);
        picker.setOnOptionPickListener(new AuthenticityPinCallback(this));
        picker.show();
    }

    private void showLocationImage(String url) {
        View viewParent = LayoutInflater.from(this).inflate(R.layout.layout_images_updatatip, null);
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(viewParent);
        // Unlike the SN dialog, a touch outside closes this one.
        dialog.setCanceledOnTouchOutside(true);
        SimpleDraweeView simpleDraweeView = viewParent.findViewById(R.id.simple_item_picture_cover);
        ImageView imagesCancel = viewParent.findViewById(R.id.images_cancel);
        // A url containing "http" anywhere is loaded as is; any other value is treated as a path
        // and appended to the fixed image host, e.g. "/img/a.png" becomes that host followed by
        // "/img/a.png".
        if (url.contains("http")) {
            simpleDraweeView.setImageURI(url);
        } else {
            simpleDraweeView.setImageURI("http://images.example" + url);
        }

        imagesCancel.setOnClickListener(new AuthenticityDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Checks PN before SN, so with both empty the user sees only the PN prompt; the request is
     * sent only when both text views hold text.
     */
    private void bindDevice() {
        if (TextUtils.isEmpty(textSelectPin.getText().toString())) {
            AppHelper.showToastSafely(AuthenticityVerificationActivity.this, "请选择您的PN码");
            return;
        }

        if (TextUtils.isEmpty(textSelectSn.getText().toString())) {
            AppHelper.showToastSafely(AuthenticityVerificationActivity.this, "请扫描或者输入您的SN码");
            return;
        }

        // The values sent are whatever the two text views currently show, not the pnCode and
        // snCode fields.
        Map<String, String> map = new HashMap<>();
        map.put("pn_code", textSelectPin.getText().toString());
        map.put("sn_code", textSelectSn.getText().toString());

        // The loading dialog is shown before the request is sent, so it covers the wait for the
        // response.
        LoadingDialogManager.getInstance().show(AuthenticityVerificationActivity.this);
        AppApi.getInstance().doBindingProduct(AuthenticityVerificationActivity.this, map, new AuthenticityBindCallback(this, AppApi.getInstance()));

    }

}
