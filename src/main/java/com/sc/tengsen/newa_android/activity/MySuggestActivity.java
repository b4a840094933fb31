/*
 * Collects a feedback text, an optional phone number and optional picked images, then submits
 * them. initViews builds a five-column grid whose adapter starts with a single "add" entry. Item
 * clicks, deletions and the photo-source choice are handled by separate callback objects built
 * with this activity, and the public static accessors give outside code access to its state. On
 * submit, if the adapter holds two or more entries, the paths minus "add" are uploaded first and
 * the upload callback is given the phone and content; otherwise sendSuggestion posts the text at
 * once. imagePaths is shared: initViews seeds it with "add" and each submit clears and refills it.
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

import app.ui.callback.MySuggestItemClickListener;
import app.ui.callback.SuggestFeedbackCallback;
import app.ui.callback.SuggestImageRemoveListener;
import app.ui.callback.SuggestImageUploadCallback;
import app.ui.callback.SuggestPhotoPickListener;
import app.ui.callback.SuggestUploadListener;
import app.api.AppApi;
import app.support.AppHelper;
import app.ui.widget2.LoadingDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MySuggestActivity extends BaseActivity {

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
    @BindView(R.id.ed_suggest)
    public EditText edSuggest;
    @BindView(R.id.recycler_select_photo)
    public RecyclerView recyclerSelectPhoto;
    @BindView(R.id.ed_suggest_phone)
    public EditText edSuggestPhone;
    @BindView(R.id.btn_commint)
    public Button btnCommint;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.top_view)
    public View topView;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    public List<String> selectedImages = new ArrayList<>();
    public SelectImagesAdpter imagesAdapter;
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Null until initViews runs, so getImagePaths returns null before that.
     */
    public List<String> imagePaths;
    /**
     * Assigned only through setUploadHelper, so it stays null until something calls it.
     */
    public GalleryConfig uploadHelper;
    /**
     * Replaced by a new SuggestUploadListener every time showImageSourceDialog runs.
     */
    public IHandlerCallBack pickerListener;

    /**
     * These static helpers are how outside code reads or sets this activity's fields and reaches
     * its private dialog and submit methods.
     */
    public static SelectImagesAdpter getImagesAdapter(MySuggestActivity activity) {
        return activity.imagesAdapter;
    }

    public static void openImageSourceDialog(MySuggestActivity activity) {
        activity.showImageSourceDialog();
    }

    public static List getImagePaths(MySuggestActivity activity) {
        return activity.imagePaths;
    }

    public static List getSelectedImages(MySuggestActivity activity) {
        return activity.selectedImages;
    }

    public static GalleryConfig getUploadHelper(MySuggestActivity activity) {
        return activity.uploadHelper;
    }

    public static IHandlerCallBack getPickerListener(MySuggestActivity activity) {
        return activity.pickerListener;
    }

    public static List getImageUrls(MySuggestActivity activity) {
        return activity.imageUrls;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static GalleryConfig setUploadHelper(MySuggestActivity activity, GalleryConfig uploadHelper) {
        activity.uploadHelper = uploadHelper;
        return uploadHelper;
    }

    /**
     * Public route to the private sendSuggestion, for code outside this class that has to finish a
     * submission.
     */
    public static void dispatchSuggestion(MySuggestActivity activity, List images, String content, String phone) {
        activity.sendSuggestion(images, content, phone);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_suggest;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        textMainTopTitle.setText("意见反馈");
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        mainDefaultOne.setBackgroundColor(getResources().getColor(R.color.font_color_d9f8));
        // Five items per row, with scrolling turned off on the manager.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 5);
        gridLayoutManager.setScrollEnabled(false);
        recyclerSelectPhoto.setLayoutManager(gridLayoutManager);
        imagesAdapter = new SelectImagesAdpter(this);
        recyclerSelectPhoto.setAdapter(imagesAdapter);
        imagePaths = new ArrayList<>();
        // The adapter starts with a single "add" entry. On submit, entries equal to "add" are
        // stripped before uploading.
        imagePaths.add("add");
        // The adapter gets its own list of entries; imagePaths is then reused as scratch space by
        // submitSuggestion.
        imagesAdapter.addAll(imagePaths);
        imagesAdapter.setOnItemClickListener(new MySuggestItemClickListener(this));
        //监听图片删除
        imagesAdapter.setOnDeleteClickListener(new SuggestImageRemoveListener(this));
    }

    @OnClick({R.id.linear_main_title_left, R.id.btn_commint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.btn_commint:
                submitSuggestion();
                break;
        }
    }

    /**
     * 提交建议
     */
    private void submitSuggestion(){
        //重置图片路径
        imagePaths.clear();
        String content = edSuggest.getText().toString();
        String phone = edSuggestPhone.getText().toString();

        // imagePaths has already been cleared at this point, so an empty text shows the toast and
        // leaves the list empty.
        if (TextUtils.isEmpty(content)){
            AppHelper.showToastSafely(MySuggestActivity.this, "请输入您要建议的内容");
        } else {
            // The "add" entry counts as one item, so two or more entries means at least one real
            // path. For example, ["add", "/a.jpg"] has size 2 and uploads "/a.jpg", while ["add"]
            // alone has size 1 and goes to the text-only branch.
            if (imagesAdapter.getData().size() >= 2) {
                //有图片
                imagePaths.addAll(imagesAdapter.getData());
                // Walks backwards so that remove(i) only shifts entries that were already checked.
                // Going forwards over ["a", "add", "add"] would remove index 1, shift the second
                // "add" to index 1, and then stop at index 2 without removing it.
                for (int i = imagePaths.size() - 1; i >= 0; i--) {
                    if ("add".equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                // Only the files are sent here, under "Com" and "uploadImgs" with an empty
                // extra-parameter map. The content and phone go to the callback, and this branch
                // never calls doFeedback itself.
                AppApi.getInstance().uploadFiles(
                        MySuggestActivity.this,
                        "Com",
                        "uploadImgs",
                        imagePaths,
                        new HashMap(),
                        new SuggestImageUploadCallback(
                                MySuggestActivity.this,
                                Objects.requireNonNull(AppApi.getInstance()),
                                phone,
                                content
                        )
                );
            } else {
                //没有图片
                if (!TextUtils.isEmpty(phone)){
                    //有联系方式
                    sendSuggestion(null, content, phone);
                } else {
                    //无联系方式
                    sendSuggestion(null, content, null);
                }
            }
        }
    }

    /**
     * 选择图片拍照或者相册
     */
    private void showImageSourceDialog() {
        // The picker listener is rebuilt before each dialog, so every opening gets a fresh
        // instance.
        initPickerListener();
        // An action sheet with a cancel button and two choices; the choice is handled by
        // SuggestPhotoPickListener.
        AlertView alertView = new AlertView(
                "选择图像方式",
                null,
                "取消",
                null,
                new String[]{"拍照", "从相册中选择"},
                MySuggestActivity.this,
                AlertView.Style.ActionSheet,
                new SuggestPhotoPickListener(this)
        );
        alertView.show();
    }

    public void initPickerListener() {
        pickerListener = new SuggestUploadListener(MySuggestActivity.this);
    }

    private void sendSuggestion(List<String> images, String content, String phone) {
        // The loading dialog is shown before the request, and nothing in this method closes it.
        LoadingDialogManager.getInstance().show(this);
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // Joins the paths with commas, so ["u1", "u2", "u3"] becomes "u1,u2,u3". A null or empty
        // list leaves out the "images" key entirely.
        if (images != null && images.size() >= 1) {
            // Starting from null and checking isEmpty places the first item without a leading
            // comma.
            String imgs = null;
            for (int i = 0; i < images.size(); i++) {
                if (!TextUtils.isEmpty(imgs)) {
                    imgs = imgs + "," + images.get(i);
                } else {
                    imgs = images.get(i);
                }
            }
            map.put("images", imgs);
        }
        // A blank phone is left out of the map, so submitSuggestion passing null or an empty phone
        // gives the same request.
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }
        // The feedback request gets the assembled map and a callback built with this activity and
        // the API instance.
        AppApi.getInstance().doFeedback(
                MySuggestActivity.this,
                map,
                new SuggestFeedbackCallback(
                        MySuggestActivity.this,
                        Objects.requireNonNull(AppApi.getInstance())
                )
        );
    }

}
