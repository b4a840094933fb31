/*
 * Lets the user pick and upload images as purchase proof. initViews sets up a four-column grid
 * with scrolling turned off, starts its adapter with a single "add" entry and sends item taps and
 * delete taps to callback objects. Opening the image source dialog creates a new pick handler and
 * shows an action sheet with two choices. On submit, the adapter data is copied into imagePaths,
 * entries equal to "add" are removed and the files are uploaded. uploadImageList joins paths with
 * commas and posts them to doBuyVoucher as "imgs". Static helpers let code that holds an instance
 * reach the lists, the handler, the picker, and the private dialog and upload methods.
 */
package com.sc.tengsen.newa_android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.SelectImagesAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.view.CustomGridLayoutManager;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import app.ui.callback.ImageAddClickListener;
import app.ui.callback.ImageRemoveListener;
import app.ui.callback.AddShopPhotoClickListener;
import app.ui.callback.AddShopPickCallback;
import app.ui.callback.AddShopUploadCallback;
import app.ui.callback.PurchaseCertCallback;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 选择相册
 */
public class AddShopDataImagesActivity extends BaseActivity {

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

    @BindView(R.id.recycler_select_photo)
    public RecyclerView recyclerSelectPhoto;
    @BindView(R.id.btn_text_commint)
    public Button btnTextCommint;

    // 已选图片

    public List<String> selectedPaths = new ArrayList<>();
    // 上传的图片

    public List<String> uploadedPaths = new ArrayList<>();

    // 适配器相关

    public SelectImagesAdpter imageAdapter;
    /**
     * Assigned in initViews. It is also reused on submit as the list of paths to upload, so its
     * contents change after the first submit.
     */
    public List<String> imagePaths;

    // 拍照相关

    public IHandlerCallBack photoHandler;

    public GalleryConfig photoPicker;



    /**
     * 图片选择/拍照</br>
     */
    private void showImageSourceDialog() {
        // A new handler replaces any earlier one each time the dialog opens, before the action
        // sheet appears.
        initPhotoHandler();

        // The sheet offers "拍照" and "从相册中选择", with "取消" to cancel. AddShopPhotoClickListener
        // handles whichever button is chosen.
        new AlertView("选择图像方式", null, "取消", null, new String[]{"拍照", "从相册中选择"},
                this, AlertView.Style.ActionSheet, new AddShopPhotoClickListener(this)).show();
    }


    /**
     * 初始化PhotoHandler
     */
    public void initPhotoHandler() {
        photoHandler = new AddShopPickCallback(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_shop_data_images;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setText("上传凭证");


        linearMainTitleRight.setVisibility(View.INVISIBLE);
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, 4);
        layoutManager.setScrollEnabled(false);
        recyclerSelectPhoto.setLayoutManager(layoutManager);
        imageAdapter = new SelectImagesAdpter(this);
        recyclerSelectPhoto.setAdapter(imageAdapter);
        imagePaths = new ArrayList<>();
        // Placeholder entry. Before upload, every entry equal to "add" is dropped.
        imagePaths.add("add");

        imageAdapter.addAll(imagePaths);
        // Item taps and delete taps each go to a callback object built with this activity.
        imageAdapter.setOnItemClickListener(new ImageAddClickListener(this));

        imageAdapter.setOnDeleteClickListener(new ImageRemoveListener(this));
    }


    @OnClick({R.id.linear_main_title_left, R.id.btn_text_commint})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.linear_main_title_left:
                this.finish();
                break;

            case R.id.btn_text_commint:

                // Nothing happens when the adapter data is null or has fewer than two entries, for
                // example only the "add" entry.
                if (imageAdapter.getData() != null && imageAdapter.getData().size() >= 2) {

                    if (imageAdapter.getData().size() >= 2) {
                        // imagePaths is cleared and refilled from the adapter's current data.
                        // Entries equal to "add" are then removed by index before the list is
                        // passed to uploadFiles.
                        imagePaths.clear();
                        imagePaths.addAll(imageAdapter.getData());
                        for (int i = 0; i < imagePaths.size(); i++) {
                            if ("add".equals(imagePaths.get(i))) {
                                imagePaths.remove(i);
                            }
                        }
                        Map<String, String> params = new HashMap<>();
                        // Files are sent with the "Com" and "uploadImgs" arguments and an empty
                        // parameter map; AddShopUploadCallback receives the result.
                        AppApi.getInstance().uploadFiles(this, "Com", "uploadImgs", imagePaths, params, new AddShopUploadCallback(AddShopDataImagesActivity.this, Objects.requireNonNull(AppApi.getInstance())));
                    } else {
                        AppHelper.showToastSafely(this, "请选择你要上传的凭证");
                    }
                }
                break;
        }
    }

    /**
     * 上传图片</br>
     */
    public static void uploadImagesFor(AddShopDataImagesActivity addShopDataImagesActivity, List imagePaths) {
        addShopDataImagesActivity.uploadImageList(imagePaths);
    }

    /**
     * 拼接图片地址并提交凭证</br>
     */
    private void uploadImageList(List<String> images) {
        LoadingDialogManager.getInstance().show(AddShopDataImagesActivity.this);
        // strImages starts as null. When images is null or empty, no "imgs" key is added, but
        // doBuyVoucher is still called.
        String strImages = null;

        Map<String, String> params = new HashMap<>();

        if (images != null && images.size() >= 1) {
            for (int i = 0; i < images.size(); i++) {
                // Joins paths with commas: ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg". Leading empty
                // entries leave strImages empty, so the next path starts the string without a
                // comma.
                if (!TextUtils.isEmpty(strImages)) {
                    strImages = strImages + "," + images.get(i);
                } else {
                    strImages = images.get(i);
                }
            }

            params.put("imgs", strImages);
        }

        AppApi.getInstance().doBuyVoucher(this, params, new PurchaseCertCallback(AddShopDataImagesActivity.this, Objects.requireNonNull(AppApi.getInstance())));

    }

    /**
     * 获取已选择的图片数据</br>
     */
    public static List getSelectedPaths(AddShopDataImagesActivity addShopDataImagesActivity) {
        return addShopDataImagesActivity.selectedPaths;
    }

    /**
     * 获取已上传的图片数据</br>
     */
    public static List<String> getUploadedPaths(AddShopDataImagesActivity addShopDataImagesActivity) {
        return addShopDataImagesActivity.uploadedPaths;
    }

    /**
     * 获取图片适配器</br>
     */
    public static SelectImagesAdpter getImageAdapter(AddShopDataImagesActivity addShopDataImagesActivity) {
        return addShopDataImagesActivity.imageAdapter;
    }


    /**
     * 弹出选择图片框</br>
     */
    public static void showImageDialogFor(AddShopDataImagesActivity addShopDataImagesActivity) {
        addShopDataImagesActivity.showImageSourceDialog();
    }

    /**
     * 获取选择图片的列表</br>
     */
    public static List getImagePaths(AddShopDataImagesActivity addShopDataImagesActivity) {
        return addShopDataImagesActivity.imagePaths;
    }

    /**
     * 获取当前图片处理类的对象</br>
     */
    public static IHandlerCallBack getPhotoHandler(AddShopDataImagesActivity addShopDataImagesActivity) {
        return addShopDataImagesActivity.photoHandler;
    }

    /**
     * 设置图片选择类的对象</br>
     */
    public static GalleryConfig setPhotoPicker(AddShopDataImagesActivity addShopDataImagesActivity, GalleryConfig photoPicker) {
        // Stores the picker on the instance and returns the same object.
        addShopDataImagesActivity.photoPicker = photoPicker;
        return addShopDataImagesActivity.photoPicker;
    }


    /**
     * 获取当前图片选择类的对象</br>
     */
    public static GalleryConfig getPhotoPicker(AddShopDataImagesActivity addShopDataImagesActivity) {
        // Returns null until setPhotoPicker has stored a config.
        return addShopDataImagesActivity.photoPicker;
    }
}
