/*
 * Handles a JS bridge call to play a video. It parses the payload into DoPlayVideoData and, when a
 * path is present, appends it to the CRM API base URL. It then derives a MIME type from that URL's
 * file extension and starts an ACTION_VIEW intent so another app plays it. An empty path does
 * nothing, and the bridge callback is never answered.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.entitty.DoPlayVideoData;

import app.api.AppApi;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

/**
 * JS -> 本地：使用系统播放器打开视频。
 */
public class PlayVideoHandler implements JsBridgeHandler {

    public final MainWebDetailsActivity activity;

    public PlayVideoHandler(MainWebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, JsResponseCallback callback) {
        LogUtils.logInfo("qt", "js调用我们--doPlayVideo-->" + data);
        DoPlayVideoData param = JSON.parseObject(data, DoPlayVideoData.class);
        if (!TextUtils.isEmpty(param.getPath())) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(AppApi.getInstance().getCrmApiUrl() + param.getPath());
            // For example, a path ending in ".mp4" gives the extension "mp4" and the type
            // "video/mp4"; an unknown extension gives a null type, and the intent then carries
            // only the URI.
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(AppApi.getInstance().getCrmApiUrl() + param.getPath()), type);
            activity.startActivity(intent);
        }
    }
}
