/*
 * Receives GalleryPick events for the web detail screen. The start, finish, cancel and error
 * events are only logged. On success, the chosen paths replace the activity's remembered selection
 * and are passed, together with the page's JS callback, to uploadImages.
 */
package app.ui.callback;

import android.util.Log;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import app.ui.widget.bridge.JsResponseCallback;

import java.util.List;

public class MainWebUploadListener implements IHandlerCallBack {
    public final MainWebDetailsActivity activity;
    public final JsResponseCallback callback;

    public MainWebUploadListener(MainWebDetailsActivity activity, JsResponseCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        Log.e("zl", "onStart: " + "开启");
    }

    @Override
    public void onFinish() {
        Log.e("zl", "onFinish: " + "结束");

    }

    @Override
    public void onCancel() {
        Log.e("zl", "onCancel: " + "取消");
    }

    @Override
    public void onError() {
        Log.e("zl", "onError: " + "出错");
    }

    @Override
    public void onSuccess(List<String> pathList) {
        // Clearing before addAll makes the list hold exactly the latest pick. The image-pick
        // listener passes this list back to the picker as pathList next time.
        MainWebDetailsActivity.getVideoPaths(activity).clear();
        MainWebDetailsActivity.getVideoPaths(activity).addAll(pathList);
        activity.uploadImages(pathList, callback);
    }
}
