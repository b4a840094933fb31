/*
 * Profile screen ("个人资料"). It first fills its rows from a cached JSON copy of the user info stored
 * in CacheDao, then requests fresh data with getUserCenterInfo. Tapping a row opens a picker or a
 * child activity. Nickname edits come back through request 1001 with result 1002, and a phone
 * change through 1004 with result 1005. Each edit is sent as a field/value pair through
 * updateField and setMemberInfo. The callback objects in app.ui.callback receive this activity and
 * read or replace its state, such as infoData, nickname and the image helper. They do this through
 * the getters, setters and static wrappers at the end of the class.
 */
package com.sc.tengsen.newa_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import app.ui.callback.PersonalInfoCallback;
import app.ui.callback.PersonalInfoUpdateCallback;
import app.ui.callback.MyInfoSetPhotoClickListener;
import app.ui.callback.MyInfoSetPickCallback;
import app.ui.callback.SexPickCallback;
import app.ui.callback.BirthdayPickCallback;
import app.ui.callback.PickerChangeCallback;
import app.ui.callback.AddressPickCallback;
import app.cache.CacheDao;
import app.cache.CacheModel;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import app.support.AddressPickTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @描述 我的个人资料
 */
public class MyInfoSetActivity extends BaseActivity {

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

    @BindView(R.id.text_my_info_nikename)
    public TextView textMyInfoNikename;
    @BindView(R.id.linear_my_info_nikename)
    public LinearLayout linearMyInfoNikename;
    @BindView(R.id.text_my_info_sex)
    public TextView textMyInfoSex;
    @BindView(R.id.linear_my_info_sex)
    public LinearLayout linearMyInfoSex;
    @BindView(R.id.text_my_info_birthday)
    public TextView textMyInfoBirthday;
    @BindView(R.id.linear_my_info_birthday)
    public LinearLayout linearMyInfoBirthday;
    @BindView(R.id.text_my_info_address)
    public TextView textMyInfoAddress;
    @BindView(R.id.linear_my_info_address)
    public LinearLayout linearMyInfoAddress;
    @BindView(R.id.text_my_info_date)
    public TextView textMyInfoDate;
    @BindView(R.id.linear_my_info_date)
    public LinearLayout linearMyInfoDate;
    @BindView(R.id.text_my_info_phone)
    public TextView textMyInfoPhone;
    @BindView(R.id.linear_my_info_phone)
    public LinearLayout linearMyInfoPhone;
    @BindView(R.id.linear_my_info_head)
    public LinearLayout linearMyInfoHead;
    @BindView(R.id.simple_my_info_head)
    public SimpleDraweeView simpleMyInfoHead;


    /**
     * Reached only through getItemList and its static wrapper; this class never fills it.
     */
    public List<String> itemList = new ArrayList<>();

    /**
     * Set only through setPickerView, so it stays null until some caller provides one.
     */
    public GalleryConfig pickerView;

    // 缓存工具
    public CacheDao cache;

    /**
     * Filled from the cache in showCachedInfo or through setInfoData; stays null when nothing is
     * cached. showAddressPicker reads it to preselect the address.
     */
    public MainFourInfoData infoData;

    //头像
    public IHandlerCallBack imageHelper;

    //用户名
    public String nickname;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info_set;
    }

    @Override
    public void initViews() {
        // Views must be bound before the title and the cached values are written into them.
        ButterKnife.bind(this);

        linearMainTitleRight.setVisibility(View.INVISIBLE);
        mainDefaultOne.setBackgroundColor(getResources().getColor(R.color.font_color_d9f8));
        textMainTopTitle.setText("个人资料");

        // Must exist before showCachedInfo, which returns early on a null cache.
        cache = new CacheDao();
        // Cached data is shown first, so the rows are filled while the network request is still
        // running.
        showCachedInfo();
        fetchUserInfo();
    }

    @OnClick({R.id.linear_main_title_left, R.id.linear_my_info_address,
            R.id.linear_my_info_birthday, R.id.linear_my_info_nikename,
            R.id.linear_my_info_sex, R.id.linear_my_info_head,R.id.linear_my_info_phone,
            R.id.linear_my_info_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_my_info_address:
                showAddressPicker();
                break;
            case R.id.linear_my_info_birthday:
                showBirthdayPicker();
                break;
            case R.id.linear_my_info_nikename:
                // The current nickname, possibly null, goes to the edit screen; its reply arrives
                // in onActivityResult under request 1001.
                Intent intent = new Intent(this, UpdateNameActivity.class);
                intent.putExtra("str_nickname", nickname);
                startActivityForResult(intent, 1001);
                break;
            case R.id.linear_my_info_sex:
                showSexPicker();
                break;
            case R.id.linear_my_info_head:
                //选择头像
                showImageSourceDialog();
                break;
            case R.id.linear_my_info_phone:
                //修改手机号
                startActivityForResult(new Intent(this, UpdatePhoneActivity .class), 1004);
                break;
            default:
                break;
        }
    }


    //获取缓存数据
    private void showCachedInfo() {
        // Nothing is read until initViews has created the cache.
        if (cache == null) return;
        // The key is the user id followed by "info", e.g. user 42 reads "42info". Only the first
        // record found is used.
        List<CacheModel> list = cache.findByKey(BaseApplication.getDataManager().getUserId() + "info");
        // With no cached record every row keeps its layout default.
        if (list.size() < 1) return;
        String json = list.get(0).cacheContent;
        infoData = JSON.parseObject(json, MainFourInfoData.class);

        if (infoData == null || infoData.getData() == null) return;
        if (!TextUtils.isEmpty(infoData.getData().getHeadimg())) {
            // Values containing "http" are used as-is. Others are treated as paths and prefixed
            // with the API base URL, e.g. "/img/a.jpg" becomes base URL + "/img/a.jpg".
            if (infoData.getData().getHeadimg().contains("http")) {
                simpleMyInfoHead.setImageURI(infoData.getData().getHeadimg());
            } else {
                simpleMyInfoHead.setImageURI(AppApi.getInstance().getBaseUrl() + infoData.getData().getHeadimg());
            }
        }

        if (!TextUtils.isEmpty(infoData.getData().getNickname())) {
            textMyInfoNikename.setText(infoData.getData().getNickname());
            nickname = infoData.getData().getNickname();
        }

        // "1" shows 男, "2" shows 女, "0" shows 未知, and an empty value also shows 未知. Any other
        // value leaves the text unchanged.
        if(!TextUtils.isEmpty(infoData.getData().getSex())){
            if(infoData.getData().getSex().equals("1")){
                textMyInfoSex.setText("男");
            }else if(infoData.getData().getSex().equals("2")){
                textMyInfoSex.setText("女");
            }else if(infoData.getData().getSex().equals("0")){
                textMyInfoSex.setText("未知");
            }
        }else {
            textMyInfoSex.setText("未知");
        }

        // Each remaining field falls back to 未知 when empty.
        if(!TextUtils.isEmpty(infoData.getData().getBirthday())){
            textMyInfoBirthday.setText(infoData.getData().getBirthday());
        }else {
            textMyInfoBirthday.setText("未知");
        }

        if(!TextUtils.isEmpty(infoData.getData().getAddress())){
            textMyInfoAddress.setText(infoData.getData().getAddress());
        }else {
            textMyInfoAddress.setText("未知");
        }

        if(!TextUtils.isEmpty(infoData.getData().getCreate_time())){
            textMyInfoDate.setText(infoData.getData().getCreate_time());
        }else {
            textMyInfoDate.setText("未知");
        }

        if(!TextUtils.isEmpty(infoData.getData().getPhone())){
            textMyInfoPhone.setText(infoData.getData().getPhone());
        }else {
            textMyInfoPhone.setText("未知");
        }

    }


    // 弹出头像来源选择框
    private void showImageSourceDialog() {
        // A fresh helper is made before each dialog, so the choice handler works with a new
        // instance every time.
        initImageHelper();
        new AlertView("选择图像方式", null, "取消", null, new String[]{"拍照", "从相册中选择"},
                this, AlertView.Style.ActionSheet, new MyInfoSetPhotoClickListener(this))
                .show();
    }


    private void fetchUserInfo() {
        final Map<String, String> params = new HashMap<>();
        // The request carries no parameters; requireNonNull fails fast if AppApi has no instance.
        AppApi.getInstance().getUserCenterInfo(this, params, new PersonalInfoCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    //时间选择器
    private void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to match the picker's 1-based months, e.g.
        // March gives 2 and becomes 3.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePicker picker = new DatePicker(this);
        picker.setLineType(2);
        // Dates run from 1900-01-01 to today, and today is preselected.
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(currentYear, currentMonth, currentDay);
        picker.setDividerColor(getResources().getColor(R.color.font_color_d8));
        picker.setUnselectedTextColor(getResources().getColor(R.color.font_color_99));
        picker.setSelectedTextColor(getResources().getColor(R.color.font_color_33));
        picker.setCancelTextColor(getResources().getColor(R.color.font_color_99));
        picker.setSubmitTextColor(getResources().getColor(R.color.font_color_f24));
        picker.setSelectedItem(currentYear, currentMonth, currentDay);
        picker.setOnDatePickListener(new BirthdayPickCallback(this));
        picker.setOnWheelListener(new PickerChangeCallback(this, picker));
        picker.show();

    }

    //初始化头像数据
    public void initImageHelper() {
        // The callback stores this activity; getImageHelper returns the instance built here.
        imageHelper = new MyInfoSetPickCallback(this);
    }

    //地址选择器
    public void showAddressPicker() {
        // Province, city and county wheels are all shown.
        AddressPickTask picker = new AddressPickTask(this);
        picker.setHideProvince(false);
        picker.setHideCounty(false);
        picker.setCallback(new AddressPickCallback(this));
        // The stored address is expected as "province-city-area" joined by hyphens.
        if (infoData != null && infoData.getData() != null && !TextUtils.isEmpty(infoData.getData().getAddress())) {
            String str = infoData.getData().getAddress();
            // For example, "四川省-成都市-武侯区" splits into three parts. Parts beyond the third are
            // ignored.
            String[] arr = str.split("[-]");
            String province = null, city = null, area = null;
            for (int i = 0; i < arr.length; i++) {
                switch (i) {
                    case 0:
                        province = arr[0];
                        break;
                    case 1:
                        city = arr[1];
                        break;
                    case 2:
                        area = arr[2];
                        break;
                }
            }
            // Fewer than three non-empty parts falls back to the default location.
            if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
                picker.execute("四川", "成都", "武侯");
                return;
            }
            // The last character of each part is dropped, e.g. "成都市" becomes "成都", matching the
            // suffix-free form of the default.
            picker.execute(province.substring(0, province.length() - 1), city.substring(0, city.length() - 1), area.substring(0, area.length() - 1));
        } else {
            picker.execute("四川", "成都", "武侯");
        }
    }

    //性别选择器
    public void showSexPicker() {
        // Only 男 and 女 are offered, so 未知 (code "0") cannot be chosen here.
        OptionPicker picker = new OptionPicker(this, new String[]{"男", "女"});
        picker.setCycleDisable(true);
        picker.setCancelTextVisible(false);
        picker.setDividerColor(getResources().getColor(R.color.font_color_d8));
        picker.setUnselectedTextColor(getResources().getColor(R.color.font_color_99));
        picker.setSelectedTextColor(getResources().getColor(R.color.font_color_33));
        picker.setCancelTextColor(getResources().getColor(R.color.font_color_99));
        picker.setSubmitTextColor(getResources().getColor(R.color.font_color_f24));
        picker.setTopBackgroundColor(getResources().getColor(R.color.font_color_f5));
        picker.setBackgroundColor(getResources().getColor(R.color.font_color_ff), 255);
        picker.setTextAlphaGradient(true);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new SexPickCallback(this));
        picker.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new nickname is stored locally, then sent to the server. This needs result 1002 and a
        // non-null intent.
        if (requestCode == 1001 && resultCode == 1002 && data != null) {
            nickname = data.getStringExtra("up_name");
            updateField("nickname", nickname);
        }

        // After a phone change the whole profile is fetched again instead of being patched
        // locally.
        if( requestCode == 1004 && resultCode == 1005 ){
            fetchUserInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //修改用户信息
    public void updateField(String key, String value) {
        // The loading dialog is shown before the request is sent.
        LoadingDialogManager.getInstance().show(this);
        final Map<String, String> params = new HashMap<>();
        params.put("field", key);
        params.put("value", value);
        // The callback receives the same key and value that were sent.
        AppApi.getInstance().setMemberInfo(this, params, new PersonalInfoUpdateCallback(this, Objects.requireNonNull(AppApi.getInstance()), key, value));
    }

    public MainFourInfoData getInfoData() {
        return infoData;
    }

    /**
     * Setters return the stored value so the static wrappers can pass it back.
     */
    public MainFourInfoData setInfoData(MainFourInfoData infoData) {
        this.infoData = infoData;
        return infoData;
    }

    public IHandlerCallBack getImageHelper() {
        return imageHelper;
    }

    public GalleryConfig getPickerView() {
        return pickerView;
    }

    public GalleryConfig setPickerView(GalleryConfig pickerView) {
        this.pickerView = pickerView;
        return pickerView;
    }

    public List getItemList() {
        return itemList;
    }

    public String setNickname(String nickname) {
        this.nickname = nickname;
        return nickname;
    }

    /**
     * Lets callers reload the profile without reaching the private fetchUserInfo.
     */
    public void refreshInfo() {
        fetchUserInfo();
    }

    /**
     * The static wrappers below only forward to the matching instance members for the given
     * activity.
     */
    public static MainFourInfoData getInfoData(MyInfoSetActivity activity) {
        return activity.getInfoData();
    }

    public static MainFourInfoData setInfoData(MyInfoSetActivity activity, MainFourInfoData infoData) {
        return activity.setInfoData(infoData);
    }

    public static IHandlerCallBack getImageHelper(MyInfoSetActivity activity) {
        return activity.getImageHelper();
    }

    public static GalleryConfig getPickerView(MyInfoSetActivity activity) {
        return activity.getPickerView();
    }

    public static GalleryConfig setPickerView(MyInfoSetActivity activity, GalleryConfig pickerView) {
        return activity.setPickerView(pickerView);
    }

    public static List getItemList(MyInfoSetActivity activity) {
        return activity.getItemList();
    }

    public static String setNickname(MyInfoSetActivity activity, String nickname) {
        return activity.setNickname(nickname);
    }

    public static void refreshInfo(MyInfoSetActivity activity) {
        activity.refreshInfo();
    }
}
