/*
 * Shows a guide screen that requests a list of guide pictures and displays them as a swipeable
 * banner. initViews starts the picture request. The static accessors let the request callbacks
 * store the data and build the banner, since setupBanner is private. Selecting the last page sends
 * a second request through loadTips, and tapping the last page opens MainActivity with an is_flag
 * extra and closes this screen. Both banner handlers read photoData's size, so photoData must be
 * set before any page event. showUpdateTip builds a dialog from IsConfirmHolder views with only
 * the positive button shown.
 */
package com.sc.tengsen.newa_android.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.entitty.LookNewPhotoData;
import com.sc.tengsen.newa_android.utils.MBanner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import app.ui.callback.LookPhotoDismissListener;
import app.ui.callback.LookNewPhotoDataCallback;
import app.ui.callback.LookNewPhotoErrorCallback;
import app.ui.callback.LookNewPhotoDismissListener;
import app.api.AppApi;
import app.support.AppHelper;
import app.support.BannerImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LookNewPhotoActivity extends BaseActivity implements OnBannerListener, ViewPager.OnPageChangeListener {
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
    @BindView(R.id.top_view)
    public View topView;

    public int index = 0;

    public boolean flag;

    //图片数据
    public LookNewPhotoData photoData;

    /**
     * Holds the views of the most recent dialog from showUpdateTip, and each call replaces it.
     */
    public IsConfirmHolder holder;

    @BindView(R.id.banner)
    public MBanner bannerBuildingNews;

    // Accessors used by the request callbacks.
    public static LookNewPhotoData getPhotoData(LookNewPhotoActivity activity) {
        return activity.photoData;
    }

    /**
     * Returns the value it stores, so a caller can assign the data and use it in one expression.
     */
    public static LookNewPhotoData setPhotoData(LookNewPhotoActivity activity, LookNewPhotoData photoData) {
        activity.photoData = photoData;
        return photoData;
    }

    /**
     * setupBanner is private, so this static method is how code outside the class builds the
     * banner. The raw List is passed on unchecked and must hold LookNewPhotoData.DataBean items.
     */
    public static void bindBanner(LookNewPhotoActivity activity, List list) {
        activity.setupBanner(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_new_photo;
    }

    @Override
    public void initViews() {

        // Fills the @BindView fields, which are read right below, so this call must come first.
        ButterKnife.bind(this);

        // INVISIBLE hides the right title area but keeps its space in the layout, unlike GONE,
        // which is used for mainDefaultOne below.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        textMainTopTitle.setText("新手帮助");

        mainDefaultOne.setVisibility(View.GONE);

        Map<String, String> map = new HashMap<>();
        // The picture request sends an empty parameter map, and the callback is built with this
        // activity and the API instance.
        AppApi.getInstance().getGuideUsePic(this, map, new LookNewPhotoDataCallback(this, Objects.requireNonNull(AppApi.getInstance())));

    }

    public void loadTips(){
        Map<String, String> map2 = new HashMap<>();
        // Sends an empty map. onPageSelected calls this each time the last page is selected, so
        // returning to that page repeats the request.
        AppApi.getInstance().getLookScore(this, map2, new LookNewPhotoErrorCallback(this, Objects.requireNonNull(AppApi.getInstance())));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.linear_main_title_left})
    public void onViewClicked() {
        // Tapping the left title area closes this screen.
        finish();

    }

    private void setupBanner(List<LookNewPhotoData.DataBean> list) {
        List<String> listUrl = new ArrayList<>();
        List<String> listTitle = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            // contains matches http anywhere in the string, so both http and https addresses are
            // used as-is. Any other value, such as a relative path like /a.png, gets the base
            // address prepended.
            if (list.get(i).getImgs().contains("http")){
                listUrl.add(list.get(i).getImgs());
            }else {
                listUrl.add("http://imageapi.example"+list.get(i).getImgs());
            }

            listTitle.add("");
        }

        bannerBuildingNews.setBannerStyle(1);
        bannerBuildingNews.setImageLoader(new BannerImageLoader());
        bannerBuildingNews.setImages(listUrl);
        bannerBuildingNews.setBannerAnimation(Transformer.DepthPage);
        bannerBuildingNews.setIndicatorGravity(6);
        // With auto-play off, pages change only by swiping, which the next line enables.
        bannerBuildingNews.isAutoPlay(false);
        bannerBuildingNews.setViewPagerIsScroll(true);
        bannerBuildingNews.setOnBannerListener(this);
        bannerBuildingNews.setOnPageChangeListener(this);
        // start() runs only after the loader, URLs, settings and both listeners are set.
        bannerBuildingNews.start();
    }

    @Override
    public void OnBannerClick(int position) {

        Log.e("LookNewPhotoActivity", "position:" + position);

        // With 4 pictures, only position 3 matches. With an empty list, size() - 1 is -1 and no
        // position matches. If photoData is still null, this throws a NullPointerException.
        if (position == photoData.getData().size() - 1) {

            Map<String,Object> map = new HashMap<>();
            // The flag is passed as the string "1", not as a number.
            map.put("is_flag","1");

            AppHelper.startActivityWithExtras(this, MainActivity.class, map);
            // finish() removes the guide from the back stack, so going back from MainActivity does
            // not return here.
            finish();
        }
    }

    public void showUpdateTip(String msg) {

        View view = LayoutInflater.from(this).inflate(R.layout.layout_updatatip, null);
        holder = new IsConfirmHolder(view);

        Dialog dialog = new Dialog(this, R.style.MyUpdateDialog);
        dialog.setContentView(view);
        // Touching outside does not close the dialog. Both button listeners receive the dialog so
        // they can act on it.
        dialog.setCanceledOnTouchOutside(false);

        holder.textMustName.setText(msg);
        // Hiding viewBoot and the negative button leaves only the positive button. The negative
        // listener is still attached but cannot be tapped while that button is GONE.
        holder.viewBoot.setVisibility(View.GONE);
        holder.buttonUpdateNegative.setVisibility(View.GONE);
        holder.buttonUpdatePositive.setOnClickListener(new LookNewPhotoDismissListener(this,dialog));
        holder.buttonUpdateNegative.setOnClickListener(new LookPhotoDismissListener(this,dialog));
        dialog.show();

    }

    /**
     * Holder for the dialog views. ButterKnife.bind in the constructor fills its fields through
     * the generated IsConfirmHolder_ViewBinding.
     */
    static class IsConfirmHolder {
        @BindView(R.id.text_must_name)
        public TextView textMustName;
        @BindView(R.id.button_update_negative)
        public Button buttonUpdateNegative;
        @BindView(R.id.view_boot)
        public View viewBoot;
        @BindView(R.id.button_update_positive)
        public Button buttonUpdatePositive;
        @BindView(R.id.linear_btn)
        public LinearLayout linearBtn;

        public IsConfirmHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e("LookNewPhotoActivity", "下标位置position:" + position);
        // This is the same last-index check as in OnBannerClick. For example, with 5 pictures,
        // selecting page 4 triggers loadTips.
        if (position == photoData.getData().size() - 1) {
            loadTips();
            bannerBuildingNews.stopAutoPlay();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the Activity's default onKeyDown handling
        // for every key and reports each key as unhandled.
        return false;
    }


}
