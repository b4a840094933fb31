package app.ui.widget.bridge;

/**
 * Handles the messages the page sends without a handler name (BridgeWebView.setDefaultHandler).
 * On its own it answers every such message with an empty reply.
 */
public class DefaultWebMessageHandler implements JsBridgeHandler {

    @Override
    public void handle(String data, JsResponseCallback callback) {
        if (callback != null) {
            callback.onCallBack("");
        }
    }
}
