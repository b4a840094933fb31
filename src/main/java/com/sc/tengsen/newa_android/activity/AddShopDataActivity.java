/*
 * Lets the user add a purchase date. initViews sets the title, hides the right title area and
 * calls AppApi.getUserCenterInfo with a ShopInfoResponse callback. Tapping the date row opens a
 * wheel date picker, whose pick events and wheel events go to separate callback objects. The
 * submit button needs non-empty text in textData. It then shows a loading dialog and sends that
 * text as the "date" parameter to addBuyDate, with an AddShopDataBuyTimeResponse callback.
 */
package com.sc.tengsen.newa_android.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;

import cn.qqtheme.framework.picker.DatePicker;

import app.ui.callback.AddShopDataBuyTimeResponse;
import app.ui.callback.AddShopDataDateCallback;
import app.ui.callback.AddShopDataPickerListener;
import app.ui.callback.ShopInfoResponse;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 添加购买日期
 */
public class AddShopDataActivity extends BaseActivity {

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
    @BindView(R.id.text_sn)
    public TextView textSn;
    @BindView(R.id.text_data)
    public TextView textData;
    @BindView(R.id.btn_text_commint)
    public Button btnTextCommint;
    @BindView(R.id.linear_select_date)
    public RelativeLayout linearSelectDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_shop_data;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setText("添加购买日期");

        // After these two calls the right title area is INVISIBLE, which still takes up its space
        // in the layout, unlike GONE.
        linearMainTitleRight.setVisibility(View.VISIBLE);
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        loadPurchaseInfo();
    }

    /**
     * 获取购买信息
     */
    private void loadPurchaseInfo() {

        Map<String, String> params = new HashMap<>();
        // Sends an empty parameter map. requireNonNull throws NullPointerException if
        // AppApi.getInstance returns null.
        AppApi.getInstance().getUserCenterInfo(this, params, new ShopInfoResponse(AddShopDataActivity.this, Objects.requireNonNull(AppApi.getInstance())));
    }

    @OnClick({R.id.linear_main_title_left, R.id.btn_text_commint, R.id.linear_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                this.finish();
                break;
            case R.id.linear_select_date:
                showDatePicker();
                break;
            case R.id.btn_text_commint:
                // The date is read back from textData, so only text already shown there can be
                // submitted. An empty field stops with a toast and sends no request.
                if (TextUtils.isEmpty(textData.getText().toString())) {
                    AppHelper.showToastSafely(AddShopDataActivity.this, "请选择购买日期");
                    return;
                }

                submitPurchaseDate();
                break;
        }
    }

    /**
     * 日期选择
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to give the picker a month from 1 to 12; for
        // example, MONTH 2 becomes 3.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePicker datePicker = new DatePicker(AddShopDataActivity.this);
        datePicker.setLineType(2);
        // The range ends at today's date, so future days cannot be picked. setSelectedItem below
        // opens the wheels on today.
        datePicker.setRangeStart(1900, 1, 1);
        datePicker.setRangeEnd(currentYear, currentMonth, currentDay);
        datePicker.setDividerColor(getResources().getColor(R.color.font_color_d8));
        datePicker.setUnselectedTextColor(getResources().getColor(R.color.font_color_99));
        datePicker.setSelectedTextColor(getResources().getColor(R.color.font_color_33));
        datePicker.setCancelTextColor(getResources().getColor(R.color.font_color_99));
        datePicker.setSubmitTextColor(getResources().getColor(R.color.font_color_f24));
        datePicker.setSelectedItem(currentYear, currentMonth, currentDay);
        datePicker.setOnDatePickListener(new AddShopDataDateCallback(this));
        datePicker.setOnWheelListener(new AddShopDataPickerListener(this, datePicker));
        datePicker.show();
    }

    /**
     * 提交日期
     */
    private void submitPurchaseDate() {

        LoadingDialogManager.getInstance().show(AddShopDataActivity.this);
        Map<String, String> params = new HashMap<>();
        // The exact text of textData becomes the "date" request parameter.
        params.put("date", textData.getText().toString());
        AppApi.getInstance().addBuyDate(this, params, new AddShopDataBuyTimeResponse(this, Objects.requireNonNull(AppApi.getInstance())));
    }
}
