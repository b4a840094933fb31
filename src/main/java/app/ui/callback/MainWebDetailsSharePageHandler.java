/*
 * JavaScript bridge handler for the page's share request. It parses title, desc, url and img with
 * fastjson and drops the request if any of them is null or empty. Otherwise it stores a new share
 * helper on the activity and opens the share popup with the page's response callback.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.entitty.DoSharePageData;

import app.ui.widget.ShareHelper;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class MainWebDetailsSharePageHandler implements JsBridgeHandler {

    public final MainWebDetailsActivity activity;

    public MainWebDetailsSharePageHandler(MainWebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, JsResponseCallback jsResponseCallback) {
        LogUtils.logInfo("qt", "js调用我们--doSharePage-->" + data);
        DoSharePageData doSharePageData = JSON.parseObject(data, DoSharePageData.class);
        // All four fields are required. For example, a payload with an empty img returns here, so
        // no popup appears and the page gets no reply.
        if (TextUtils.isEmpty(doSharePageData.getTitle()) || TextUtils.isEmpty(doSharePageData.getDesc())
                || TextUtils.isEmpty(doSharePageData.getUrl()) || TextUtils.isEmpty(doSharePageData.getImg())) {
            return;
        }
        // Each call builds a new ShareHelper from this page's title, image, desc and url.
        MainWebDetailsActivity.setMediaBridge(activity, new ShareHelper(activity, doSharePageData.getTitle(), doSharePageData.getImg(), doSharePageData.getDesc(), doSharePageData.getUrl()));
        // The helper is stored first, so it is already in place on the activity when the popup
        // opens.
        MainWebDetailsActivity.showSharePopFor(activity, jsResponseCallback);

    }
}
