/*
 * Runs a screen that either binds a device by its PN and SN codes or unbinds the one already
 * bound, chosen by the "is_type" intent extra. initViews picks the mode, adjusts the title bar and
 * button text, and sends two requests: one for the PN code list and one for an image URL. Their
 * results end up in pinCodeData and checkToken through the static save helpers, and the click
 * handlers read them later. Clicks all go through onViewClicked. In bind mode the user picks a PN
 * from a picker and fills in the SN by scanning (handled in onActivityResult) or by typing in a
 * dialog, then bindDevice sends both codes. In unbind mode a confirmation dialog comes first, and
 * refreshPinCodes is the static entry that sends the unbind request.
 */
package com.sc.tengsen.newa_android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;
import com.sc.tengsen.newa_android.entitty.PinCodeData;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import cn.qqtheme.framework.picker.OptionPicker;

import app.ui.callback.PinCodeCallback;
import app.ui.callback.BindEquipmentTokenCallback;
import app.ui.callback.BindEquipmentDialogListener;
import app.ui.callback.BindEquipmentPinListener;
import app.ui.callback.BindEquipmentBindResponse;
import app.ui.callback.UnbindEquipmentResponse;
import app.ui.callback.SnConfirmClickListener;
import app.ui.callback.DismissDialogClickListener;
import app.ui.callback.DismissDialogAltClickListener;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.AlertHelper;
import app.ui.ActivityStack;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * describe :   Pin绑定的Activty
 */
public class BindEquipmentActivity extends BaseActivity{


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
    /**
     * textPin and textSn hold the codes that bindDevice reads and sends. In unbind mode they are
     * pre-filled from the intent extras.
     */
    @BindView(R.id.text_pin)
    public TextView textPin;
    @BindView(R.id.images_select_pin)
    public ImageView imagesSelectPin;
    @BindView(R.id.linear_select_pin)
    public LinearLayout linearSelectPin;
    @BindView(R.id.text_look_pin_address)
    public TextView textLookPinAddress;
    @BindView(R.id.text_sn)
    public TextView textSn;
    @BindView(R.id.images_code_scanning)
    public ImageView imagesCodeScanning;
    @BindView(R.id.linear_code_scanning)
    public LinearLayout linearCodeScanning;
    @BindView(R.id.text_input_sn)
    public TextView textInputSn;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.text_tips_name)
    public TextView textTipsName;




    /**
     * 扫描二维码
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS_Bar = 1001;
    /**
     * Both stay null until their response is stored through saveCheckToken or savePinCodeData. The
     * click handlers check for null before using them.
     */
    public CkeckToken checkToken;
    public PinCodeData pinCodeData;
    public String snCode;
    public String pnCode;
    /**
     * Decides what the right title item does: "1" finishes every activity on the stack and opens
     * MainActivity, while "2" only finishes this screen. initViews overwrites it with the
     * "post_type" extra.
     */
    public String postType = "1";
    /**
     * Defaults to "1", so a missing or empty "is_type" extra gives bind mode. In mode "2" the PIN,
     * scan and SN-input clicks do nothing, because each of those branches checks for "1".
     */
    public String isType = "1";    //1代表绑定新的Pin码 //2代表解绑码上的Pin码
    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setVisibility(View.INVISIBLE);


        // Unlike isType, this takes the extra as it is, with no empty check.
        postType = getIntent().getStringExtra("post_type");
        if(!TextUtils.isEmpty(getIntent().getStringExtra("is_type"))){
            isType = getIntent().getStringExtra("is_type");
            // Only unbind mode pre-fills the texts, from the "sn_code" and "pn_code" extras, so
            // the screen shows which device is bound.
            if(isType.equals("2")){
                snCode = getIntent().getStringExtra("sn_code");
                pnCode = getIntent().getStringExtra("pn_code");
                textSn.setText(snCode);
                textPin.setText(pnCode);
            }
        }

        // Bind mode hides the back item and shows "skip", so the user leaves through the postType
        // routing. Unbind mode shows back and hides skip.
        if(isType.equals("1")){
            textMainTitleLinearRightTitle.setText("跳过");
            textMainTitleLinearRightTitle.setVisibility(View.VISIBLE);
            linearMainTitleLeft.setVisibility(View.INVISIBLE);
            btnLogin.setText("绑定");
            textTipsName.setText("绑定设备");
        }else if(isType.equals("2")){
            textMainTitleLinearRightTitle.setVisibility(View.GONE);
            btnLogin.setText("解绑");
            textTipsName.setText("解绑设备");
            linearMainTitleLeft.setVisibility(View.VISIBLE);

        }



        // Both requests go out on every call, whatever the mode. Each callback is built with this
        // activity, and the results are used only when the user taps the PIN row or the address
        // link.
        AppApi.getInstance().getPnCode(this,new HashMap<>(),new PinCodeCallback(this, Objects.requireNonNull(AppApi.getInstance())));

        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("flag","1");
        AppApi.getInstance().getImageUrl(this,paramsMap,new BindEquipmentTokenCallback(this,Objects.requireNonNull(AppApi.getInstance())));
    }


    /**
     * Shows the loading dialog and sends unBindingProduct with an empty parameter map, so neither
     * displayed code is part of the request.
     */
    private void loadPinCodes(){
        LoadingDialogManager.getInstance().show(this);
        AppApi.getInstance().unBindingProduct(this,new HashMap<>(),new UnbindEquipmentResponse(this,Objects.requireNonNull(AppApi.getInstance())));
    }


    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right, R.id.linear_select_pin, R.id.text_look_pin_address, R.id.text_sn,R.id.linear_code_scanning,R.id.text_input_sn, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_main_title_right:
                    if(postType.equals("1")){
                        ActivityStack.getInstance().finishAll();
                        AppHelper.startActivity(BindEquipmentActivity.this,MainActivity.class);
                    }else if(postType.equals("2")){
                        finish();
                    }
                break;
            case R.id.linear_select_pin:            //选择PIN列表
                if(isType.equals("1")){
                    // The picker opens only when there is at least one entry. A null response, a
                    // null list or an empty list shows a toast instead.
                    if(pinCodeData!=null && pinCodeData.getData()!=null && pinCodeData.getData().size()>=1){
                        showPinPicker(pinCodeData.getData());
                    }else{
                        AppHelper.showToastSafely(BindEquipmentActivity.this,"暂无PIN码");
                    }
                }

                break;
            case R.id.text_look_pin_address:            //查看地址
                // The address image is shown only when a non-empty URL has been stored. Otherwise
                // a toast explains that no location is available.
                if(checkToken!=null && checkToken.getData()!=null && !TextUtils.isEmpty(checkToken.getData().getUrl())){
                    showAddressImage(checkToken.getData().getUrl());
                }else{
                    AppHelper.showToastSafely(BindEquipmentActivity.this,"暂无位置查询哦");
                }

                break;
            case R.id.text_sn:                      //扫码输入SN
                if(isType.equals("1")){
                    // The SN text and the scan row open the same scanner with the same config and
                    // request code, so both results are handled in onActivityResult.
                    Intent intent = new Intent(BindEquipmentActivity.this, CaptureActivity.class);
                    /*ZxingConfig是配置类  可以设置是否显示底部布局，闪光灯，相册，是否播放提示音  震动等动能*/
                    ZxingConfig config = new ZxingConfig();
                    config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
                    config.setPlayBeep(false);//是否播放提示音
                    config.setShake(true);//是否震动
                    config.setShowAlbum(true);//是否显示相册
                    config.setShowFlashLight(true);//是否显示闪光灯
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, PERMISSIONS_REQUEST_READ_CONTACTS_Bar);
                }
                break;
            case R.id.linear_code_scanning:         //扫码
                if(isType.equals("1")){
                    Intent intent2 = new Intent(BindEquipmentActivity.this, CaptureActivity.class);
                    /*ZxingConfig是配置类  可以设置是否显示底部布局，闪光灯，相册，是否播放提示音  震动等动能*/
                    ZxingConfig config2 = new ZxingConfig();
                    config2.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
                    config2.setPlayBeep(false);//是否播放提示音
                    config2.setShake(true);//是否震动
                    config2.setShowAlbum(true);//是否显示相册
                    config2.setShowFlashLight(true);//是否显示闪光灯
                    intent2.putExtra("zxingConfig", config2);
                    startActivityForResult(intent2, PERMISSIONS_REQUEST_READ_CONTACTS_Bar);
                }
                break;
            case R.id.text_input_sn:                //输入SN
                if(isType.equals("1")){
                    showInputDialog();
                }
                break;
            case R.id.btn_login:                    //点击按钮
                if(isType.equals("1")){ //绑定
                    /*绑定BindEquipmen设备*/
                    bindDevice();
                }else if(isType.equals("2")){   //解绑
                    // Unbinding is not sent here. The dialog's actions are handled by
                    // BindEquipmentDialogListener, built with this activity.
                    AlertHelper helper = new AlertHelper(BindEquipmentActivity.this);
                    helper.showUpdateDialog("请确认是否要解除当前设备绑定?", null, null, 0, new BindEquipmentDialogListener(this), new Object[0]);
                }



                break;
        }
    }

    /**
     * Touching outside the dialog does not close it, so only its two buttons end it. The confirm
     * listener gets the EditText and the dialog; the cancel listener gets the dialog.
     */
    public void showInputDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_ed_updatatip, null);    /*找到布局*/
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);

        EditText textContentView = (EditText) dialogView.findViewById(R.id.dialog_ed_text);
        Button btnPositive = (Button) dialogView.findViewById(R.id.button_update_positive);
        Button btnNegative = (Button) dialogView.findViewById(R.id.button_update_negative);
        btnPositive.setOnClickListener(new SnConfirmClickListener(BindEquipmentActivity.this,textContentView,dialog));
        btnNegative.setOnClickListener(new DismissDialogClickListener(BindEquipmentActivity.this,dialog));
        dialog.show();
    }



    /**
     * Static so that code holding an activity reference can store the response. It returns the
     * same object, so storing and using it can happen in one expression.
     */
    public static PinCodeData savePinCodeData(BindEquipmentActivity activity, PinCodeData pinCodeData) {
        activity.pinCodeData = pinCodeData;
        return pinCodeData;
    }

    public void showPinPicker(List<String> data){
        // Cycling is turned off, so the wheel stops at the first and last PN instead of wrapping.
        // The cancel text is hidden. The chosen option goes to BindEquipmentPinListener, built
        // with this activity.
        OptionPicker optionPicker = new OptionPicker(this,data);
        optionPicker.setDividerColor(getResources().getColor(R.color.font_color_d8));
        optionPicker.setUnselectedTextColor(getResources().getColor(R.color.font_color_99));
        optionPicker.setSelectedTextColor(getResources().getColor(R.color.font_color_33));

        optionPicker.setCancelTextColor(getResources().getColor(R.color.font_color_99));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.font_color_f24));
        optionPicker.setTopBackgroundColor(getResources().getColor(R.color.font_color_f5));
        optionPicker.setBackgroundColor(getResources().getColor(R.color.font_color_ff),255);
        optionPicker.setCycleDisable(true);
        optionPicker.setCancelTextVisible(false);
        optionPicker.setTextAlphaGradient(true);
        optionPicker.setTextSize(18);
        optionPicker.setOnOptionPickListener(new BindEquipmentPinListener(this));
        optionPicker.show();
    }


    /*显示查询地址*/
    private void showAddressImage(String userIconUrl){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_images_updatatip, null);    /*找到布局*/
        final Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);

        SimpleDraweeView simpleViewIcon = (SimpleDraweeView) dialogView.findViewById(R.id.simple_item_picture_cover);
        ImageView imagesCancel = (ImageView) dialogView.findViewById(R.id.images_cancel);
        // A URL containing "http" anywhere is used as given. Any other value counts as a path and
        // gets the fixed host in front, e.g. "/p/a.png" becomes host + "/p/a.png".
        if(userIconUrl.contains("http")){
            simpleViewIcon.setImageURI(userIconUrl);
        }else{
            simpleViewIcon.setImageURI("http://images.example"+userIconUrl);
        }

        imagesCancel.setOnClickListener(new DismissDialogAltClickListener(this,dialog));
        dialog.show();
    }

    /**
     * Stores the image-URL response read by the address-link click, and returns it unchanged.
     */
    public static CkeckToken saveCheckToken(BindEquipmentActivity activity, CkeckToken checkToken) {
        activity.checkToken = checkToken;
        return checkToken;
    }


    /**
     * Public static route to the private loadPinCodes, which shows the loading dialog and sends
     * the unbind request.
     */
    public static void refreshPinCodes(BindEquipmentActivity activity){
        activity.loadPinCodes();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*处理二维码扫描结果*/
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS_Bar) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    LogUtils.logError("zl2","扫描结果为："+content);
                    textSn.setText(content);
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /*绑定设备*/
    private void bindDevice() {
        Map<String,String> paramsMap = new HashMap<>();
        // The PN is checked first, then the SN, and each failure shows its own toast. Example: PN
        // "A1" with an empty SN shows the SN toast and sends nothing. Only when both are non-empty
        // does the loading dialog appear and the request carry both texts.
        if(TextUtils.isEmpty(textPin.getText().toString())){
            AppHelper.showToastSafely(BindEquipmentActivity.this,"请输入您要绑定的设备PN码");
        }else if(TextUtils.isEmpty(textSn.getText().toString())){
            AppHelper.showToastSafely(BindEquipmentActivity.this,"请输入您的SN码");
        } else if(!TextUtils.isEmpty(textSn.getText().toString()) && !TextUtils.isEmpty(textPin.getText().toString())){
            LoadingDialogManager.getInstance().show(this);
            paramsMap.put("pn_code",textPin.getText().toString());
            paramsMap.put("sn_code",textSn.getText().toString());
            AppApi.getInstance().doBindingProduct(this,paramsMap,new BindEquipmentBindResponse(this,Objects.requireNonNull(AppApi.getInstance())));
        }
    }




    /*layout的id*/
    @Override
    public int getLayoutId() {
        // BaseActivity uses this layout for the screen, so it must contain every id that the
        // binder looks up.
        return R.layout.activity_bind_equipmen;
    }



}
