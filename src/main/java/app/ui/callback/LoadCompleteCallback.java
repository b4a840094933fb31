/*
 * JS bridge reply callback that BirthdayUpdateCallback passes with its "setBirthday " call; it
 * only logs what the page returns and changes no state.
 */
package app.ui.callback;

import f.l.a.a.util.LogUtils;

import app.ui.widget.bridge.JsResponseCallback;

public class LoadCompleteCallback  implements JsResponseCallback {

    public final BirthdayUpdateCallback owner;

    public LoadCompleteCallback(BirthdayUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCallBack(String data) {
        LogUtils.logError("qt", "加载完成----" + data);
    }
}
