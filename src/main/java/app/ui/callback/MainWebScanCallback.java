/*
 * Handles the doScan call from the web page's JS bridge. It stores the bridge callback on the
 * activity, then opens the QR scanner with a custom config. The activity later answers the page
 * from the scan result.
 */
package app.ui.callback;

import android.content.Intent;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import f.l.a.a.util.LogUtils;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;

/**
 * 扫描二维码监听
 */
public class MainWebScanCallback implements JsBridgeHandler {

    public final MainWebDetailsActivity activity;

    public MainWebScanCallback(MainWebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, JsResponseCallback callback) {
        LogUtils.logInfo("qt", "js调用我们--doScan-->" + data);
        // The callback must be stored before the scanner starts, because the result arrives later
        // through the activity.
        MainWebDetailsActivity.setScanCallback(activity, callback);

        //打开相机扫描二维码
        Intent intent = new Intent(activity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);//底部布局
        config.setPlayBeep(false);//是否播放提示音
        config.setShake(true);//是否震动
        config.setShowAlbum(true);//是否显示相册
        config.setShowFlashLight(true);//是否显示闪光灯
        intent.putExtra("zxingConfig", config);
        // The scan result returns to this activity's onActivityResult under request code 1005.
        activity.startActivityForResult(intent, 1005);
    }
}
