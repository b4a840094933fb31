/*
 * Bridge handler for the page's member-center request. It logs the raw message and switches the
 * hosting MainActivity to tab 3, the same tab that menu flag 3 opens; the callback is never
 * answered.
 */
package app.home.callback;

import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;

import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

public class MemberCenterJsHandler implements JsBridgeHandler {
    public final NewsSkinBeautyProgramFragment fragment;

    public MemberCenterJsHandler(NewsSkinBeautyProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handle(String msg, JsResponseCallback callback) {
        LogUtils.logInfo("qt", "js调用我们--toMemberCenter-->" + msg);
        ((MainActivity) fragment.getActivity()).selectTab(3);
    }
}
