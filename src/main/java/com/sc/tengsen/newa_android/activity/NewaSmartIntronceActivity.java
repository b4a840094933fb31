/*
 * Shows the user's device screen: a title bar, a product image and a button that leads to a web
 * page. initViews sets the title and hides the right-hand title area. It then starts a
 * document-URL request whose callback receives this activity, and changes the image by product
 * model when a product type exists and its is_smart value is "2". Fetched DocumentData reaches the
 * field only through the static setDocumentData, and the details button opens a page only once
 * that field and its data are present.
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
import com.sc.tengsen.newa_android.entitty.DocumentData;

import app.ui.callback.NewaSmartDocumentCallback;
import app.api.AppApi;
import app.support.ProductTypeManager;
import app.support.AppHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NewaSmartIntronceActivity extends BaseActivity {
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
    @BindView(R.id.images_one)
    public ImageView imagesOne;
    @BindView(R.id.btn_look_my_details)
    public Button btnLookMyDetails;

    /**
     * Null until it is set through setDocumentData; onViewClicked checks it before opening the
     * page.
     */
    public DocumentData documentData;

    /**
     * Stores the value on the activity and returns the same reference to the caller.
     */
    public static DocumentData setDocumentData(NewaSmartIntronceActivity activity, DocumentData documentData) {
        activity.documentData = documentData;
        return documentData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newa_introduce;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

        textMainTopTitle.setText("\u6211\u7684\u8bbe\u5907");


        linearMainTitleRight.setVisibility(View.INVISIBLE);

        getDocuemntUrl();

        // ProductTypeManager.getInstance is called again for each step; the image keeps its layout
        // default when there is no product type or its is_smart value is not "2".
        if (ProductTypeManager.getInstance(NewaSmartIntronceActivity.this).getProductType() != null)
        {
            if (ProductTypeManager.getInstance(NewaSmartIntronceActivity.this).getProductType().getIs_smart().equals("2"))
            {
                String typesString = ProductTypeManager.getInstance(NewaSmartIntronceActivity.this).getProductType().getModel();
                // The model string picks the drawable through ProductTypeManager.getProductIcon.
                int drawableId = ProductTypeManager.getProductIcon(typesString);
                imagesOne.setImageResource(drawableId);
            }
        }
    }

    @OnClick({R.id.linear_main_title_left, R.id.btn_look_my_details})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.btn_look_my_details:
                // If the document request has not delivered yet, or delivered no data, the tap is
                // ignored with no message.
                if (documentData != null && documentData.getData() != null)
                {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title_text","NEWA+SMART");
                    map.put("web_url",documentData.getData().getTmall_url());
                    AppHelper.startActivityWithExtras(NewaSmartIntronceActivity.this, WebContentActivity.class,map);
                }
                break;
            case R.id.linear_main_title_left:
                finish();
                break;
        }
    }

    private void getDocuemntUrl()
    {
        // Sent with an empty parameter map; the reply is handled by NewaSmartDocumentCallback,
        // which receives this activity.
        AppApi.getInstance().getDocumentUrl(NewaSmartIntronceActivity.this, new HashMap<>(), new NewaSmartDocumentCallback(this,Objects.requireNonNull(AppApi.getInstance())));
    }
}
