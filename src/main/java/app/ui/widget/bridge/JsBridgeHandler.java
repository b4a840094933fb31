package app.ui.widget.bridge;

/**
 * A native handler the page calls by name through BridgeWebView. data is what the page sent;
 * callback, when called, hands the answer back to the page.
 */
public interface JsBridgeHandler {

    void handle(String data, JsResponseCallback callback);
}
