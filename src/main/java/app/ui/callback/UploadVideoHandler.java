/*
 * Handles the JS bridge call to upload a video. It stores the bridge callback on the activity,
 * then shows an action sheet that offers recording a video or picking one from the gallery.
 * VideoSourceChooser acts on the choice.
 */
package app.ui.callback;

import com.bigkoo.alertview.AlertView;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

/**
 * JS -> 本地：处理上传或录制视频入口。
 */
public class UploadVideoHandler implements JsBridgeHandler {

    public final MainWebDetailsActivity activity;

    public UploadVideoHandler(MainWebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String payload, JsResponseCallback callback) {
        LogUtils.logInfo("qt", "js调用我们--doUploadVideo-->" + payload);
        // The callback is stored before the sheet opens, so it stays set even if the user cancels.
        MainWebDetailsActivity.setPickCallback(activity, callback);
        AlertView alertView = new AlertView("请选择视频或者直接录制", null, "取消", null, new String[]{"录制视频", "从手机相册选择"}, activity, AlertView.Style.ActionSheet, new VideoSourceChooser(this));
        alertView.show();
    }
}
