package app.ui.widget.bridge;

/**
 * Carries one answer across the JS bridge: a native handler's reply to the page, or the page's
 * reply to a native callHandler.
 */
public interface JsResponseCallback {

    void onCallBack(String data);
}
