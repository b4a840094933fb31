package com.sc.tengsen.newa_android.view.webviewjs;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.widget.bridge.DefaultWebMessageHandler;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;

/**
 * WebView with a JS bridge. Each page gets a window.WebViewJavascriptBridge object (init,
 * registerHandler, callHandler, send) when it finishes loading. A page's
 * callHandler(name, data, cb) runs the native handler registered under that name (send(data, cb)
 * runs the default handler), and what the handler passes to its callback reaches cb. The other way,
 * callHandler here runs the handler the page registered and hands its answer to the native callback.
 */
public class BridgeWebView extends WebView {

    /** Name of the native object the page script talks to. */
    public static final String NATIVE_NAME = "NewaBridgeNative";

    private static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var nativeBridge = window." + NATIVE_NAME + ";"
            + "var handlers = {};"
            + "var callbacks = {};"
            + "var defaultHandler = null;"
            + "var uniqueId = 1;"
            + "function toText(value) {"
            + "  if (value === undefined || value === null) { return ''; }"
            + "  return typeof value === 'string' ? value : JSON.stringify(value);"
            + "}"
            + "function doSend(handlerName, data, responseCallback) {"
            + "  var callbackId = '';"
            + "  if (responseCallback) {"
            + "    callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();"
            + "    callbacks[callbackId] = responseCallback;"
            + "  }"
            + "  nativeBridge.send(handlerName || '', toText(data), callbackId);"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  init: function(handler) { defaultHandler = handler; },"
            + "  registerHandler: function(name, handler) { handlers[name] = handler; },"
            + "  callHandler: function(name, data, responseCallback) { doSend(name, data, responseCallback); },"
            + "  send: function(data, responseCallback) { doSend('', data, responseCallback); },"
            + "  _handleResponse: function(callbackId, data) {"
            + "    var cb = callbacks[callbackId];"
            + "    if (cb) { delete callbacks[callbackId]; cb(data); }"
            + "  },"
            + "  _handleMessageFromNative: function(handlerName, data, callbackId) {"
            + "    var handler = handlerName ? handlers[handlerName] : defaultHandler;"
            + "    var responseCallback = function(responseData) {"
            + "      if (callbackId) { nativeBridge.response(callbackId, toText(responseData)); }"
            + "    };"
            + "    if (handler) { handler(data, responseCallback); }"
            + "  }"
            + "};"
            + "var readyEvent = document.createEvent('Events');"
            + "readyEvent.initEvent('WebViewJavascriptBridgeReady');"
            + "readyEvent.bridge = window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(readyEvent);"
            + "})();";

    private final Map<String, JsBridgeHandler> handlers = new HashMap<>();
    private final Map<String, JsResponseCallback> responseCallbacks = new HashMap<>();
    /** Scripts for the page that wait until the bridge script is in the page. */
    private final List<String> pendingScripts = new ArrayList<>();
    private JsBridgeHandler defaultHandler = new DefaultWebMessageHandler();
    private boolean bridgeReady;
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(this), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** The page's callHandler(name, ...) runs handler. A later registration under the same name replaces it. */
    public void registerHandler(String name, JsBridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Runs for the page's send(data, cb), which names no handler. */
    public void setDefaultHandler(JsBridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * Runs the handler the page registered under name with data; the page's answer goes to
     * callback (which may be null when no answer is wanted).
     */
    public void callHandler(String name, String data, JsResponseCallback callback) {
        String callbackId = "";
        if (callback != null) {
            callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callback);
        }
        runInPage("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(name) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(callbackId) + ");");
    }

    private void runInPage(String script) {
        if (bridgeReady) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    private void onPageStarted() {
        bridgeReady = false;
    }

    private void onPageFinished() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
        bridgeReady = true;
        List<String> scripts = new ArrayList<>(pendingScripts);
        pendingScripts.clear();
        for (String script : scripts) {
            evaluateJavascript(script, null);
        }
    }

    /** A message from the page: runs the named handler (the default one for an empty name). */
    private void dispatchFromPage(String handlerName, String data, String callbackId) {
        JsBridgeHandler handler = TextUtils.isEmpty(handlerName) ? defaultHandler : handlers.get(handlerName);
        if (handler != null) {
            handler.handle(data, new PageResponseCallback(this, callbackId));
        }
    }

    /** The page's answer to a native callHandler. */
    private void dispatchResponse(String callbackId, String data) {
        JsResponseCallback callback = responseCallbacks.remove(callbackId);
        if (callback != null) {
            callback.onCallBack(data);
        }
    }

    /** Hands a native handler's answer back to the page callback that waits for it. */
    private static final class PageResponseCallback implements JsResponseCallback {
        private final BridgeWebView view;
        private final String callbackId;

        PageResponseCallback(BridgeWebView view, String callbackId) {
            this.view = view;
            this.callbackId = callbackId;
        }

        @Override
        public void onCallBack(String data) {
            if (TextUtils.isEmpty(callbackId)) {
                return;
            }
            final String script = "WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                    + JSONObject.quote(data == null ? "" : data) + ");";
            // Handlers may answer from any thread; the WebView is only touched on its own.
            view.post(new PageScriptTask(view, script));
        }
    }

    private static final class PageScriptTask implements Runnable {
        private final BridgeWebView view;
        private final String script;

        PageScriptTask(BridgeWebView view, String script) {
            this.view = view;
            this.script = script;
        }

        @Override
        public void run() {
            view.runInPage(script);
        }
    }

    /** The object the page script calls; its methods run on a background thread. */
    private static final class NativeBridge {
        private final BridgeWebView view;

        NativeBridge(BridgeWebView view) {
            this.view = view;
        }

        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            view.post(new FromPageTask(view, handlerName, data, callbackId, false));
        }

        @JavascriptInterface
        public void response(String callbackId, String data) {
            view.post(new FromPageTask(view, null, data, callbackId, true));
        }
    }

    private static final class FromPageTask implements Runnable {
        private final BridgeWebView view;
        private final String handlerName;
        private final String data;
        private final String callbackId;
        private final boolean isResponse;

        FromPageTask(BridgeWebView view, String handlerName, String data, String callbackId, boolean isResponse) {
            this.view = view;
            this.handlerName = handlerName;
            this.data = data;
            this.callbackId = callbackId;
            this.isResponse = isResponse;
        }

        @Override
        public void run() {
            if (isResponse) {
                view.dispatchResponse(callbackId, data);
            } else {
                view.dispatchFromPage(handlerName, data, callbackId);
            }
        }
    }

    /** Puts the bridge script into every page once it has loaded. */
    private static final class BridgeWebViewClient extends WebViewClient {
        private final BridgeWebView view;

        BridgeWebViewClient(BridgeWebView view) {
            this.view = view;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            view.onPageStarted();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            view.onPageFinished();
        }
    }
}
