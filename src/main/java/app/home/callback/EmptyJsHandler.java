/*
 * JavaScript bridge handler that accepts a message and does nothing with it.
 */
package app.home.callback;

import com.sc.tengsen.newa_android.fragment.update.NewsSkinBeautyProgramFragment;

import app.ui.widget.bridge.DefaultWebMessageHandler;
import app.ui.widget.bridge.JsResponseCallback;

public class EmptyJsHandler extends DefaultWebMessageHandler {
    public final NewsSkinBeautyProgramFragment fragment;

    public EmptyJsHandler(NewsSkinBeautyProgramFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores the message and never invokes the callback, so the page gets no reply from this
     * handler.
     */
    @Override
    public void handle(String s, JsResponseCallback callback) {
    }
}
