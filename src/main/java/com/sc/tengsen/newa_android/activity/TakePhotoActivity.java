/*
 * Runs a full-screen camera viewfinder with the legacy android.hardware.Camera API. It opens the
 * camera on resume, draws the preview into a SurfaceView, and releases the camera on pause,
 * surface loss, the back key or cancel. Both the surface callbacks and onResume go through
 * startPreview, which does nothing until a camera exists, so whichever of them runs last starts
 * the preview. The buttons toggle a torch, swap between front and back cameras, or request JPEG
 * output with autofocus. The shared camera, parameters, cameraFacing and cached previewSize fields
 * carry state between these paths.
 */
package com.sc.tengsen.newa_android.activity;

import android.app.Dialog;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.ui.callback.TakePhotoLayoutListener;
import app.ui.callback.TakePhotoAutoFocusListener;
import app.ui.callback.TakePhotoShutterListener;
import app.ui.callback.PhotoSaveCallback;
import app.ui.callback.TakePhotoCancelListener;
import app.ui.callback.TakePhotoTestClickListener;
import f.l.a.a.util.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class TakePhotoActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.surface_take_photo)
    public SurfaceView surfaceTakePhoto;
    @BindView(R.id.images_take_photo_cancel)
    public ImageView imagesTakePhotoCancel;
    //提示框
    public Dialog dialog;
    //闪光
    @BindView(R.id.images_take_photo_shanguang)
    public ImageView imagesTakePhotoShanguang;
    //切换摄像头
    @BindView(R.id.images_take_photo_qiehun)
    public ImageView imagesTakePhotoQiehun;
    //拍照按钮
    @BindView(R.id.images_take_photo_ok)
    public ImageButton imagesTakePhotoOk;
    /**
     * Null whenever no camera is held. Every release path sets it back to null, and onResume
     * reopens only when it is null.
     */
    public Camera camera;
    /**
     * Holds the last Parameters read by takePicture, the flash methods or isFlashOn. Each of them
     * reads fresh values from the camera before changing anything.
     */
    public Camera.Parameters parameters;
    public SurfaceHolder surfaceHolder;
    // 0为前置摄像头   1为后置摄像头
    public int cameraFacing = 1;
    //预览尺寸
    public int previewWidth = 0;
    /**
     * While previewWidth is 0 or less, startPreview and findPreviewSize use the screen size
     * instead. previewHeight is never checked on its own.
     */
    public int previewHeight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_photo;
    }

    @Override
    public void initViews() {

        // Views must be bound before the next lines touch surfaceTakePhoto, or it would still be
        // null.
        ButterKnife.bind(this);
        surfaceTakePhoto.getViewTreeObserver().addOnGlobalLayoutListener(
                new TakePhotoLayoutListener(this));
        // 给SurfaceView添加CallBack监听
        surfaceHolder = surfaceTakePhoto.getHolder();
        // Registering this activity as the holder callback routes surfaceCreated, surfaceChanged
        // and surfaceDestroyed here. A non-null surfaceHolder is also what onResume checks before
        // starting a preview.
        surfaceHolder.addCallback(this);
        //创建好文件夹
        createPhotoDirectory();
        //给出提示框
        showTakePhotoDialog();
    }
    /**
     * Both callbacks are built once with this activity and reused for every picture. The static
     * getters at the end return these same instances.
     */
    public Camera.ShutterCallback shutterCallback = new TakePhotoShutterListener(this);
    public Camera.PictureCallback pictureCallback = new PhotoSaveCallback(this);
    @OnClick({R.id.images_take_photo_cancel, R.id.images_take_photo_shanguang, R.id.images_take_photo_qiehun,
            R.id.images_take_photo_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.images_take_photo_cancel:
                // Releasing before finish frees the camera at once. The later release in onPause
                // then finds null and does nothing.
                releaseCamera();
                finish();
                break;
            case R.id.images_take_photo_shanguang:
                //闪光灯
                toggleFlash();
                break;
            case R.id.images_take_photo_qiehun:
                //切换摄像头
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // Walks the camera ids in order and switches to the first one facing the other
                // way. If none does, for example on a device with only a back camera, the loop
                // ends and the current camera stays open. The current camera must be non-null
                // here, since stopPreview is called on it directly.
                int cameraCount = Camera.getNumberOfCameras();
                for (int i = 0; i < cameraCount; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    // 当前为后置摄像头时
                    if (cameraFacing == 1) {
                        // 找到"前置"摄像头
                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            // 释放摄像头
                            camera.stopPreview();
                            camera.release();
                            camera = null;
                            // //得到摄像头的实例
                            camera = Camera.open(i);
                            try {
                                camera.setPreviewDisplay(surfaceHolder);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // 通过surfaceview显示取景画面
                            startPreview(camera, surfaceHolder);
                            // Set only after the new camera is open, so cameraFacing follows the
                            // camera actually held. The break stops the scan at the first match.
                            cameraFacing = 0;
                            break;
                        }
                        // 当前为前置摄像头时
                    } else {
                        // 找到"后置"摄像头
                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            // 释放摄像头
                            camera.stopPreview();
                            camera.release();
                            camera = null;
                            // //得到摄像头的实例
                            camera = Camera.open(i);
                            try {
                                camera.setPreviewDisplay(surfaceHolder);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // 通过surfaceview显示取景画面
                            startPreview(camera, surfaceHolder);
                            cameraFacing = 1;
                            break;
                        }
                    }
                }
                break;
            case R.id.images_take_photo_ok:
                takePicture();
                break;
        }
    }

    private void createPhotoDirectory() {
        // Runs only when external storage is mounted. Otherwise nothing is created and no error is
        // reported.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Builds the path external-storage-root/DCIM/Camera/. mkdirs also creates any missing
            // parent folders.
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // If onResume ran before the surface existed, the camera is already open and its preview
        // starts here. If camera is still null, startPreview returns at once.
        startPreview(camera, surfaceHolder);
    }

    /**
     * Attaches the holder, picks a preview size, sets auto focus when the camera offers it, fixes
     * the rotation at 90 degrees and starts the preview. An IOException from setPreviewDisplay
     * releases the camera.
     */
    private void startPreview(Camera camera2, SurfaceHolder surfaceHolder2) {
        if (camera2 == null) {
            return;
        }
        try {
            camera2.setPreviewDisplay(surfaceHolder2);
            Camera.Parameters parameters = camera.getParameters();
            int i = previewWidth;
            int i2 = previewHeight;
            // Example: with previewWidth 0 on a 1080 x 1920 screen, the target passed to
            // getOptimalSize becomes 1080 x 1920.
            if (i <= 0) {
                ScreenUtils instance = ScreenUtils.getInstance(this);
                i = instance.getScreenWidth();
                i2 = instance.getScreenHeight();
            }
            // The size is chosen once and cached in previewSize. Later calls, including after a
            // camera switch, reuse it.
            if (this.previewSize == null) {
                this.previewSize = getOptimalSize(i, i2, parameters.getSupportedPreviewSizes());
            }
            // Applied only if the current camera lists it. After a switch, a cached size the new
            // camera lacks leaves that camera's own default preview size in place.
            if (parameters.getSupportedPreviewSizes().contains(this.previewSize)) {
                parameters.setPreviewSize(this.previewSize.width, this.previewSize.height);
            }
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera2.setParameters(parameters);
            // Rotates the preview 90 degrees clockwise for a portrait screen. The same value is
            // used for both front and back cameras.
            camera2.setDisplayOrientation(90);
            camera2.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
            releaseCamera();
        }
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Surface changes that arrive before a camera is open are ignored; onResume starts the
        // preview later.
        if (camera == null) {
            return;
        }
        // The legacy API does not allow the preview size to change while the preview runs. The
        // preview is therefore stopped first and restarted through startPreview.
        camera.stopPreview();
        startPreview(camera, surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface frees the camera. onResume opens a new one, and its preview starts
        // once the surface is created again.
        releaseCamera();
    }

    /**
     * 显示拍照提示框
     */
    public void showTakePhotoDialog() {
        // Touching outside the dialog does not close it. Its close and verification buttons get
        // listeners that receive this activity.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_layout_take_photo_dialog, null);
        dialog = new Dialog(this,R.style.MyUpdateDialog);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout close = (RelativeLayout) inflate.findViewById(R.id.relative_use_apply_close);
        Button verification = (Button) inflate.findViewById(R.id.btn_verification);
        //关闭按钮
        close.setOnClickListener(new TakePhotoCancelListener(this));
        //验证按钮
        verification.setOnClickListener(new TakePhotoTestClickListener(this));
        dialog.show();

    }

    /**
     * 释放相机
     */
    private void releaseCamera() {
        if (camera != null) {
            // The preview callback is cleared before stopPreview and release so no further frames
            // are delivered to it. Because of the null check, a second call does nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 拍照方法
     */
    public void takePicture() {
        // Reads fresh parameters, asks for JPEG output and auto focus when supported, then starts
        // autofocus with a listener that receives this activity. Any exception, including one from
        // a null camera, is printed and the tap has no other effect.
        try {
            // 设置参数,并拍照
            parameters = camera.getParameters();
            // 设置图片格式
            parameters.setPictureFormat(ImageFormat.JPEG);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            camera.autoFocus(new TakePhotoAutoFocusListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled by startPreview on first use and never reset, so one size serves every later preview.
     */
    public Camera.Size previewSize = null;
    /**
     * Returns an exact width and height match if one exists. Otherwise it returns the size whose
     * width-to-height ratio is closest to the target's. On equal distances the earlier entry wins
     * because the test is strictly less-than, and an empty list returns null. Example: a 1920 x
     * 1080 target has ratio 1.778, so 1280 x 720 scores 0 and beats 640 x 480, which scores 0.444.
     */
    public Camera.Size getOptimalSize(int targetWidth, int targetHeight, List<Camera.Size> sizes) {
        // 检查是否有跟目标尺寸一样的size
        for (Camera.Size size : sizes) {
            if (size.width == targetWidth && size.height == targetHeight) {
                return size;
            }
        }
        // 按宽高比查找
        float targetRatio = (float) targetWidth / targetHeight;
        //目标size和element之间的最小ratio差值
        float minRatioDistance = Float.MAX_VALUE;
        Camera.Size optimalSize = null;
        for (Camera.Size size : sizes) {
            float currentRatio = (float) size.width / size.height;
            float ratioDistance = Math.abs(targetRatio - currentRatio);
            //更小的ratio差值 =》 更合适的size
            if (ratioDistance < minRatioDistance) {
                minRatioDistance = ratioDistance;
                optimalSize = size;
            }
        }
        return optimalSize;
    }

    /**
     * 关闭闪光灯
     */
    private void turnFlashOff() {
        try {
            parameters = camera.getParameters();
            // Switches off the torch set by turnFlashOn. Any failure, such as a camera that
            // rejects the mode, is printed and ignored.
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开闪光灯
     */
    private void turnFlashOn() {
        try {
            parameters = camera.getParameters();
            // TORCH keeps the light on continuously, and TORCH is the only mode isFlashOn treats
            // as on.
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs every supported size and the target, then walks the list and keeps whichever entry's
     * width/height value is nearer the requested ratio, starting from the first entry. An empty
     * list makes sizes.get(0) throw.
     */
    private Camera.Size findPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        //初始值设置为第一个
        Camera.Size result = sizes.get(0);
        //循环打印出sizes接收到的值
        for (int j = 0; j < sizes.size(); j++) {
            Log.i("qt", "获取到sizes第" + j + "个： " + sizes.get(j).width + "   [height:] " + sizes.get(j).height);
        }
        //previewWidth和previewHeight的值就是宽高
        int width = 0;
        int height = 0;
        width = previewWidth;
        height = previewHeight;
        Log.i("qt", "1获取到宽高为：" + width + "   [height:] " + height);
        if (width <= 0) {
            // 获取屏幕的分辨率
            ScreenUtils instance = ScreenUtils.getInstance(TakePhotoActivity.this);
            width = instance.getScreenWidth();
            height = instance.getScreenHeight();
        }
        Log.i("qt", "2获取到宽高为：" + width + "   [height:] " + height);
        float requestRatio = (float) width / height;
        // 遍历支持尺寸，找出接近预设尺寸的
        for (Camera.Size size : sizes) {
            //根据近似值对比有啥区别
            if (Math.abs((result.width / result.height) - requestRatio) > Math.abs(size.width / size.height - requestRatio)) {
                result = size;
            }
        }
        Log.i("qt", "获取到宽高为result：" + result.width + "   [result.height:] " + result.height);
        return result;
    }

    /**
     * Camera.open() with no argument opens the first back-facing camera. On any failure the stack
     * trace is printed and null is returned, which startPreview then ignores.
     */
    public Camera openCamera() {
        Camera camera1 = null;
        try {
            camera1 = Camera.open ();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return camera1;
    }


    /**
     * 开关
     */
    public void toggleFlash() {
        // A failed read counts as off, so the toggle then tries to switch the torch on.
        boolean isOn = isFlashOn(false);
        if (isOn) {
            turnFlashOff();
        } else {
            turnFlashOn();
        }
    }

    /**
     * 判断当前闪光灯的状态
     */
    public boolean isFlashOn(boolean isCatchEx) {
        boolean isOn = false;
        try {
            // A null camera or a null flash mode throws here and is caught, giving false. Only
            // FLASH_MODE_TORCH counts as on, so modes such as ON or AUTO read as off.
            parameters = this.camera.getParameters();
            String mode = parameters.getFlashMode();
            if (mode.equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                isOn = true;
            } else {
                isOn = false;
            }
        } catch (Exception e) {
            isOn = false;
        }
        return isOn;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key releases the camera and finishes. The method returns false for every key,
        // including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseCamera();
            finish();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the is_photo flag is empty or not 1, it is stored as 1 and the activity finishes
        // without opening a camera. The camera path runs only when the flag already reads 1.
        if (TextUtils.isEmpty(BaseApplication.getDataManager().getString("is_photo")) || !BaseApplication.getDataManager().getString("is_photo").equals("1")) {
            BaseApplication.getDataManager().putString("is_photo", "1");
            finish();
        } else {
            // Opens a camera only if none is held. The preview starts here only after initViews
            // has set surfaceHolder, and startPreview returns early if openCamera gave null.
            if (camera == null) {
                camera = openCamera();
                if(surfaceHolder != null){
                    // Reset to 1 because openCamera opens the back camera, whatever was in use
                    // before the pause.
                    cameraFacing = 1;
                    startPreview(camera, surfaceHolder);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause frees the camera for other apps; onResume opens it again.
        releaseCamera();
    }

    @Override
    public void onDestroy() {
        //关闭提示框
        if (dialog != null){
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * These static getters give other classes read access to the callbacks, camera, facing value
     * and dialog of a given activity instance.
     */
    public static Camera.ShutterCallback getShutterCallback(TakePhotoActivity takePhotoRecordActivity) {
        return takePhotoRecordActivity.shutterCallback;
    }

    public static Camera.PictureCallback getPictureCallback(TakePhotoActivity takePhotoRecordActivity) {
        return takePhotoRecordActivity.pictureCallback;
    }

    public static Camera getCamera(TakePhotoActivity takePhotoRecordActivity) {
        return takePhotoRecordActivity.camera;
    }

    public static int getCameraFacing(TakePhotoActivity takePhotoRecordActivity) {
        return takePhotoRecordActivity.cameraFacing;
    }

    public static Dialog getDialog(TakePhotoActivity takePhotoRecordActivity) {
        return takePhotoRecordActivity.dialog;
    }
}
