/*
 * Handles the page's doSharePage bridge message. The JSON payload gives a title, description, link
 * and image, which become a ShareHelper stored on the fragment before the share popup opens with
 * the page's callback. SharePopItemListener later uses that helper and callback to share and
 * reply.
 */
package app.home.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.DoSharePageData;
import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;

import app.ui.widget.ShareHelper;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class ShareJsHandler implements JsBridgeHandler {
    public final NewsSkinBeautyProgramFragment fragment;

    public ShareJsHandler(NewsSkinBeautyProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handle(String msg, JsResponseCallback callback) {
        LogUtils.logInfo("qt", "js调用我们--doSharePage-->" + msg);
        DoSharePageData doSharePageData = JSON.parseObject(msg, DoSharePageData.class);
        // All four fields must be non-empty. Otherwise nothing is shown and the callback is never
        // called, so the page receives no reply.
        if (!TextUtils.isEmpty(doSharePageData.getTitle()) && !TextUtils.isEmpty(doSharePageData.getDesc()) && !TextUtils.isEmpty(doSharePageData.getUrl()) && !TextUtils.isEmpty(doSharePageData.getImg())) {
            NewsSkinBeautyProgramFragment.setDataListener(fragment, new ShareHelper(fragment.getActivity(), doSharePageData.getTitle(), doSharePageData.getImg(), doSharePageData.getDesc(), doSharePageData.getUrl()));
            NewsSkinBeautyProgramFragment.callShowSharePop(fragment, callback);
        }
    }
}
