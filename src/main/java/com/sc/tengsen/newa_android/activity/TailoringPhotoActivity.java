/*
 * Shows a photo from a file path given in the launching intent, rotated by an angle chosen from
 * the "is_type" extra, in a crop view where the user can crop, restore or cancel. Confirming crops
 * the image, squeezes it to about 200 KB, writes it as a JPEG under the external DCIM/Camera
 * folder, shows it and uploads that file after showing a loading dialog. Results come back through
 * callback objects that are handed this activity and reach its fields through the static
 * accessors. showUploadSuccess then reveals the success overlay and posts hideTask on handler one
 * second later. While that overlay is visible, only its close icon responds.
 */
package com.sc.tengsen.newa_android.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.DoFaceTestData;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.callback.TailoringPhotoCountdown;
import app.ui.callback.TailoringPhotoFaceTestCallback;
import app.ui.callback.TailoringPhotoHandler;
import app.ui.callback.TailoringPhotoUploadCallback;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 裁剪照片
 * */
public class TailoringPhotoActivity extends BaseActivity {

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

    @BindView(R.id.text_cancel)
    public TextView textCancel;
    @BindView(R.id.text_huan_yuan)
    public TextView textHuanYuan;
    @BindView(R.id.text_ok)
    public TextView textOk;

    @BindView(R.id.linear_tailoring)
    public LinearLayout linearTailoring;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;


    //---上传图片成功的弹出布局
    @BindView(R.id.text_order_date)
    public TextView textOrderDate;
    @BindView(R.id.rela_upload_sucess_images)
    public RelativeLayout relaUploadSucessImages;
    @BindView(R.id.images_sucess_images)
    public ImageView imagesSucessImages;
    @BindView(R.id.images_upload_sucess_cancle)
    public ImageView imagesUploadSucessCancle;
    /**
     * resultFlag starts at "1" and becomes "2" only when the success overlay's close icon finishes
     * the activity; getResultFlag exposes it to holders of this activity.
     */
    public String resultFlag = "1";
    public  int status=1;
    //隐藏需要的
    public  Handler handler = new TailoringPhotoHandler(this);
    public  Runnable hideTask=new TailoringPhotoCountdown(this);
    @BindView(R.id.my_image_view)
    public LottieAnimationView myImageView;



    /**
     * imageUrl holds a local file path: loadBitmap decodes it, and uploadImage sends it under
     * "image"; setImageUrl can replace it before startUpload runs.
     */
    public String imageUrl;
    public  String isType;
    /**
     * bitmap keeps the decoded, rotated source so the restore button can reload it into the crop
     * view; tempBitmap is not touched in this class.
     */
    public Bitmap tempBitmap,bitmap;
    public int rotationDegrees;

    public DoFaceTestData faceTestData;
    /**
     * photoFile is set by saveBitmapToGallery and read by uploadPhotoFile, so the save must run
     * before the upload.
     */
    public File photoFile;

    /**
     * These static accessors let code that holds only a reference to this activity read and change
     * its fields; each setter returns the value it stored.
     */
    public static DoFaceTestData setFaceTestData(TailoringPhotoActivity activity, DoFaceTestData faceTestData) {
        activity.faceTestData = faceTestData;
        return faceTestData;
    }

    public static DoFaceTestData getFaceTestData(TailoringPhotoActivity activity) {
        return activity.faceTestData;
    }

    public static String getResultFlag(TailoringPhotoActivity activity) {
        return activity.resultFlag;
    }

    public static Handler getHandler(TailoringPhotoActivity activity) {
        return activity.handler;
    }

    public static Runnable getHideTask(TailoringPhotoActivity activity) {
        return activity.hideTask;
    }

    public static int setStatus(TailoringPhotoActivity activity, int status) {
        activity.status = status;
        return status;
    }

    public static int getStatus(TailoringPhotoActivity activity) {
        return activity.status;
    }

    public static String setImageUrl(TailoringPhotoActivity activity, String imageUrl) {
        activity.imageUrl = imageUrl;
        return imageUrl;
    }

    /**
     * Gives outside code a way to start the face test request, since uploadImage is private.
     */
    public static void startUpload(TailoringPhotoActivity activity) {
        activity.uploadImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tailoring_photo;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);

        linearMainTitleRight.setVisibility(View.INVISIBLE);
        textMainTopTitle.setText("上传图片");

        // The path extra goes straight to the decoder; a missing or unreadable file leaves bitmap
        // null, and the crop view then gets no image.
        imageUrl = getIntent().getStringExtra("images_url");
        LogUtils.logError("图片地址","images_url:"+imageUrl);
        isType = getIntent().getStringExtra("is_type");
        bitmap = loadBitmap(imageUrl);
        if (bitmap != null) {
            Log.i("qt","bitmap_url图片宽高为："+bitmap.getWidth()+"   [height:] "+bitmap.getHeight());
        }
        // The intent must carry is_type, because equals is called on it. "0" gives 270 degrees,
        // "1" gives 90, and any other value leaves rotationDegrees at 0, so no rotation runs.
        if (isType.equals("0")){
            rotationDegrees=270;
        }
        else if (isType.equals("1")){
            rotationDegrees=90;
        }

        if (rotationDegrees != 0 && bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees); //旋转angle度
            // A quarter turn swaps the sides: a 1080x1920 source becomes 1920x1080. createBitmap
            // with filtering on returns a new bitmap, which replaces the field.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);//重新生成图片
        }
        if (bitmap!=null){
            cropImageView.setImageBitmap(bitmap);
        }

    }


    private void uploadImage() {
        Map<String, String> params = new HashMap<>();
        params.put("image", imageUrl);
        // Sends only the image path under "image", with 60000L passed to doFaceTest. The callback
        // receives this activity and the AppApi instance, which requireNonNull checks first.
        AppApi.getInstance().doFaceTest(TailoringPhotoActivity.this, 60000L, params, new TailoringPhotoFaceTestCallback(this, Objects.requireNonNull(AppApi.getInstance())));

    }


    /**
     * Reads the file twice. A bounds-only pass fills outWidth and outHeight without allocating
     * pixels, then a full decode runs. Its result goes through compressBitmap with a 500 KB limit,
     * and a file that cannot be decoded returns null.
     */
    private Bitmap loadBitmap(String url) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, opts);
        opts.inJustDecodeBounds = false;
        int reSize = 1;
        int width = opts.outWidth;
        int height = opts.outHeight;
        if (width > height && width > 1080) {
            // A 2400x1800 landscape image gives (int)(2400/1080f) = 2, and a 1080x3840 portrait
            // gives 2 from its height. A square image takes neither branch.
            reSize = (int) (opts.outWidth / 1080f);
        } else if (width < height && height > 1920) {
            reSize = (int) (opts.outHeight / 1920f);
        }
        if (reSize <= 0) {
            reSize = 1;
        }
        // 采样率最终固定为 1
        opts.inSampleSize = reSize <= 1 ? reSize : 1;
        Bitmap compressedBitmap = BitmapFactory.decodeFile(url, opts);
        return compressedBitmap == null ? null : compressBitmap(compressedBitmap, 500);
    }


    /**
     * 质量压缩法处理图片
     *
     * @param image   图片资源
     * @param maxSize 图片大小kb
     * @return 压缩后的图片
     */
    private Bitmap compressBitmap(Bitmap image, int maxSize) {
        // Starts with a JPEG at quality 100, then the loop re-encodes at 100, 90, 80 and so on
        // until the whole-kilobyte count, bytes / 1024, is at most maxSize. With a 750 KB first
        // pass and maxSize 500, the loop encodes at 100 again, then at 90 and lower, and stops
        // once the size reaches 500 KB or less.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > maxSize) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream bis = new ByteArrayInputStream(baos.toByteArray());
        // The result is a fresh bitmap decoded from the final JPEG bytes. It keeps the input's
        // dimensions but carries the compression loss; the input bitmap is left as it was.
        Bitmap newBitmap = BitmapFactory.decodeStream(bis, null, null);
        return newBitmap;
    }

    /**
     * One handler serves five views, which it tells apart by id.
     */
    @OnClick({R.id.linear_main_title_left,R.id.text_cancel,R.id.text_huan_yuan,R.id.text_ok,R.id.images_upload_sucess_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.linear_main_title_left:
                // The four title and toolbar actions are ignored while the success overlay is
                // visible, so during that time only its close icon acts.
                if (relaUploadSucessImages.getVisibility()==View.GONE){
                    finish();
                }
                break;
            case R.id.text_cancel:
                if (relaUploadSucessImages.getVisibility()==View.GONE){
                    // Stores "2" under is_photo through the shared data manager before closing.
                    BaseApplication.getDataManager().putString("is_photo", "2");
                    finish();
                }

                break;
            case R.id.text_huan_yuan:
                if (relaUploadSucessImages.getVisibility()==View.GONE){
                    // Restores the uncropped, rotated bitmap from initViews, dropping the current
                    // crop and hiding any saved preview.
                    if (bitmap!=null){
                        imagesSucessImages.setVisibility(View.GONE);
                        cropImageView.setVisibility(View.VISIBLE);
                        cropImageView.setImageBitmap(bitmap);
                    }
                }


                break;
            case R.id.text_ok:
                if (relaUploadSucessImages.getVisibility()==View.GONE){

                    // Crops, compresses to at most 200 KB, then saves and uploads. The order
                    // matters, because the upload reads the file that this save writes.
                    saveBitmapToGallery(compressBitmap(cropImageView.getCroppedImage(),200));

                }
                break;
            case R.id.images_upload_sucess_cancle:
                // Unlike the other buttons, this one works while the overlay is visible. It stores
                // "2" under is_photo and sets resultFlag to "2" before finishing.
                BaseApplication.getDataManager().putString("is_photo", "2");
                resultFlag = "2";
                finish();
                break;

        }
    }

    //保存Bitmap到相册
    public void saveBitmapToGallery(Bitmap bitmap) {
        //首先判断手机是否存在外部存储
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //不存在SD卡，提示不可用
            Toast.makeText(getApplicationContext(), "你的sd卡不可用。", Toast.LENGTH_SHORT).show();
        } else {
            //存在SD卡，就放到相册文件夹
            String fileName = "Camera";
            // The file name is the current time in milliseconds plus ".jpg", so each save writes a
            // new file in this folder.
            String subForder = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName + "/";
            //图片名称
            String imageFileName = System.currentTimeMillis() + ".jpg";
            //最终存储的图片文件
            photoFile = new File(subForder, imageFileName);
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Re-encodes at quality 100 into memory first, then writes the bytes in one call.
                // The finally block closes the stream even if the write throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] buffer = baos.toByteArray();
                FileOutputStream fos = new FileOutputStream(photoFile);
                try {
                    fos.write(buffer);
                } finally {
                    fos.close();
                }
                LogUtils.logError("保存后的地址","mFile:"+photoFile);
                // The preview swap and the upload run only after the file is written. If writing
                // throws, the exception is printed, the crop view stays and nothing is uploaded.
                imagesSucessImages.setVisibility(View.VISIBLE);
                cropImageView.setVisibility(View.GONE);
                imagesSucessImages.setImageBitmap(bitmap);
                //获取Bitmap后，开始上传到服务器
                uploadPhotoFile();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //上传照片
    private void uploadPhotoFile() {
        LoadingDialogManager.getInstance().show(this);
        List<String> fileList = new ArrayList<>();
        fileList.add(photoFile.toString());
        // Uploads a one-element list holding photoFile's path, with "Com" and "uploadImgs" as the
        // first two arguments and an empty parameter map.
        AppApi.getInstance().uploadFiles(this, "Com", "uploadImgs", fileList,new HashMap<String, String>(), new TailoringPhotoUploadCallback(this, Objects.requireNonNull(AppApi.getInstance())));


    }

    /**
     * Shows the success overlay, schedules hideTask one second later on handler, and starts the
     * Lottie animation.
     */
    public void showUploadSuccess() {
        relaUploadSucessImages.setVisibility(View.VISIBLE);
        handler.postDelayed(hideTask, 1000L);
        myImageView.playAnimation();
    }



}
