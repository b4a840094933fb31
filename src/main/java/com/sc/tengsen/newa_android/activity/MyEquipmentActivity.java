/*
 * Shows the device screen: it sets the title text, hides the right title area, and, when a stored
 * product type exists and its is_smart value is "2", shows the icon picked for that model. Of the
 * two clicks routed to onViewClicked, only the left title area is acted on, and it finishes the
 * activity.
 */
package com.sc.tengsen.newa_android.activity;

import android.os.Bundle;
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

import app.support.ProductTypeManager;

public class MyEquipmentActivity extends BaseActivity {
    @BindView(R.id.linear_main_title_left)
    public LinearLayout linearMainTitleLeft;

    @BindView(R.id.images_one)
    public ImageView imagesOne;
    @BindView(R.id.text_main_title_linear_right_title)
    public TextView textMainTitleLinearRightTitle;
    @BindView(R.id.linear_main_title_right)
    public RelativeLayout linearMainTitleRight;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.btn_look_my_details)
    public Button btnLookMyDetails;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.images_main_title_linear_left_images)
    public ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.text_main_title_linear_left_title)
    public TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.text_main_top_title)
    public TextView textMainTopTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_equipment;
    }

    @Override
    public void initViews() {
        // The bind must come before textMainTopTitle and linearMainTitleRight are used, or those
        // fields would still be null.
        ButterKnife.bind(this);
        textMainTopTitle.setText("我的设备");
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        // When no product type is stored, the icon is left unchanged and keeps whatever image the
        // layout sets.
        if (ProductTypeManager.getInstance(this).getProductType() != null){
            if (ProductTypeManager.getInstance(this).getProductType().getIs_smart().equals("2")){
                String model = ProductTypeManager.getInstance(this).getProductType().getModel();
                // The model string selects the drawable resource that is passed to
                // setImageResource.
                imagesOne.setImageResource(ProductTypeManager.getProductIcon(model));

            }
        }
    }


    /**
     * The title back area and the details button both call this method, but only the left title id
     * is handled, and it finishes the activity.
     */
    @OnClick({R.id.linear_main_title_left, R.id.btn_look_my_details})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.linear_main_title_left) {
            finish();
        }
    }
}
