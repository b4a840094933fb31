/*
 * Base for network access classes, adding file downloads and multipart uploads on top of BaseApi.
 * downloadPost sends the request with OkHttp directly and hands the reply to FileDownloadCallback.
 * download first shows the shared ProgressDialog and hands off to ProgressDownloadCallback, which
 * posts progress messages to the ResultHandler held in handler so the dialog is updated on that
 * handler's thread. uploadFiles builds a one-off Retrofit instance from the inherited client, base
 * URL and converter hooks and reports through StringCallback. Callers get results through
 * ResultListener, and CachingObserver adds checks on the JSON "msg" field plus a per-key file
 * cache that is replayed when a request fails.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.network2.BaseApi;
import app.network2.MethodJsonPostApi;
import app.network2.SimpleResultCallback;
import app.support.AppHelper;
import app.support.FileUtils;
import app.ui.ActivityStack;
import app.ui.widget2.LoadingDialogManager;
import app.ui.widget2.ProgressDialog;

import f.l.a.a.util.LogUtils;
import app.util2.StringUtils;
import f.l.a.a.util.ToastManager;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class ApiClient extends BaseApi {
    /**
     * Shared by every download on this client; download creates it lazily, and the progress
     * callback and ResultHandler read it through getLoadingDialog.
     */
    public ProgressDialog loadingDialog = null;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates this client; that thread must have one, and progress messages are handled
     * there.
     */
    public Handler handler = new ResultHandler(this);

    /**
     * 获取Gson字符串
     */
    public String toJson2(Map<String, String> map) {
        // A null or empty map yields an empty string rather than "{}"; otherwise each entry
        // becomes a JSON string field, e.g. {token=abc} gives {"token":"abc"}.
        if (map != null && map.size() > 0) {
            Gson gson = new Gson();
            String statJson = gson.toJson(map);
            return statJson;
        } else {
            return "";
        }

    }

    /**
     * 下载文件
     *
     * @param context  上下文
     * @param url      文件下载路径
     * @param filePath 下载到手机存放的位置
     * @param map      请求头
     * @param listener 回调
     */
    public void downloadPost(Context context, String url, String filePath, Map<String, String> map, ApiClient.ResultListener listener) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Headers.Builder builder = new Headers.Builder();
        // Every map entry is sent as a request header; a null or empty map sends none.
        if (map != null) {
            if (map.size() >= 1) {
                for (String key : map.keySet()) {
                    builder.add(key, map.get(key));
                }
            }
        }
        Headers headersBuild = builder.build();
        Request request = new Request.Builder()
                .headers(headersBuild)
                .url(url)
                .build();
        // Asynchronous: the listener is called later from OkHttp's callback thread, not from the
        // caller's thread.
        okHttpClient.newCall(request).enqueue(new FileDownloadCallback(this, listener, filePath));

    }

    /**
     * 下载文件
     *
     * @param context  上下文
     * @param url      文件下载路径
     * @param filePath 下载到手机存放的位置
     * @param listener 回调
     */
    public void download(Context context, String url, String filePath, ApiClient.ResultListener listener) {
        // The dialog is reused across downloads on this client, so it stays tied to the context
        // passed on the first call.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
        }
        // Shown before the request is enqueued; ProgressDownloadCallback dismisses it once the
        // file has been written.
        loadingDialog.show();
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        OkHttpClient okHttpClient = new OkHttpClient();
        Headers headersBuild = new Headers.Builder()
                .build();
        Request request = new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new ProgressDownloadCallback(this, listener, filePath));
    }


    /**
     * 上传文件
     * (此处的文件指图片),不需要添加域名
     *
     * @param route         调用的接口方法
     * @param param         请求参数
     * @param callback      回调
     * @param base64ImgList 图片绝对路径集合
     */
    public void uploadFiles(Context context,
                            String route,
                            String method,
                            List<String> base64ImgList,
                            Map<String, String> param,
                            ApiClient.DefaultResultListener callback) {
        // Puts the stored user token into the caller's map, changing that map, only when the map
        // exists and a token is set.
        if (param != null && !TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            param.put("token", BaseApplication.getDataManager().getUserToken());
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置类型
        builder.setType(MultipartBody.FORM);
        if (param != null) {
            if (param.size() >= 1) {
                for (String key : param.keySet()) {
                    builder.addFormDataPart(key, param.get(key));
                }
            }
        }
        for (int i = 0; i < base64ImgList.size(); i++) {
//            参数分别为, 请求key ,文件名称 , RequestBody
            File file = new File(base64ImgList.get(i));
            builder.addFormDataPart("" + i, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        MultipartBody requestBody = builder.build();

        // A fresh Retrofit instance per upload, built from the same hooks as the inherited client
        // so that uploads use its client, base URL and converter.
        Retrofit.Builder coreBuilder = new Retrofit.Builder();
        coreBuilder.client(createClient());
        coreBuilder.baseUrl(getBaseUrl());
        coreBuilder.addConverterFactory(createConverterFactory());
        if (isRxEnabled()) {
            coreBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit retrofit = coreBuilder.build();
        MethodJsonPostApi methodJsonPostApi = retrofit.create(MethodJsonPostApi.class);

        // route and method select the endpoint; StringCallback passes the raw body string to the
        // callback and always ends with onFinish.
        Call<ResponseBody> call = methodJsonPostApi.postJsonWithMethod(route, method, requestBody);
        call.enqueue(new StringCallback(this, callback));
    }

    /**
     * The server address; the system property "newa.baseUrl" overrides the default.
     */
    @Override
    public String getBaseUrl() {
        return System.getProperty("newa.baseUrl", "http://api.example");
    }

    /**
     * The after-sales web host; the system property "newa.crmUrl" overrides the default.
     */
    public String getCrmUrl() {
        return System.getProperty("newa.crmUrl", "http://crm.example");
    }

    /**
     * The host of the web pages' videos; the system property "newa.crmApiUrl" overrides the default.
     */
    public String getCrmApiUrl() {
        return System.getProperty("newa.crmApiUrl", "http://crmapi.example");
    }

    /**
     * The after-sales service host; the system property "newa.wxCrmApiUrl" overrides the default.
     */
    public String getWxCrmApiUrl() {
        return System.getProperty("newa.wxCrmApiUrl", "https://wxcrmapi.shop.example");
    }

    /**
     * Inner rather than static, so each instance needs an enclosing ApiClient; subclasses only
     * have to supply onSuccess, since errors default to a toast and the other hooks do nothing.
     */
    public abstract class DefaultResultListener implements ApiClient.ResultListener {
        @Override
        public void onError2(String msg) {
            AppHelper.showToastSafely(BaseApplication.getInstance(), msg);
        }

        @Override
        public void onEmpty() {
        }

        @Override
        public void onProgress(int progress, String msg) {

        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * 接口回调
     */
    public interface ResultListener {
        /**
         * 异步请求成功时回调
         */
        void onSuccess(String response);

        /**
         * 异步请求出错时回调
         */
        void onError2(String response);

        ;

        /**
         * 当返回的数据为空时回调
         */
        void onEmpty();

        /**
         * 下载更新
         *
         * @param progress
         * @param msg
         */
        void onProgress(int progress, String msg);

        /**
         * 请求结束时回调
         */
        void onFinish();
    }

    /**
     * 对请求到的结果数据进行缓存和初步解析
     */
    class CachingObserver extends SimpleResultCallback<String, String> {
        //进行缓存时用的属性
        public ApiClient.ResultListener listener;
        /**
         * Stays null unless a request tag is given, and a null or empty key turns off both saving
         * and reading the cache.
         */
        public String cacheKey = null;

        /**
         * Tagged form: the tag is turned into a cache file name, so responses are saved on success
         * and replayed on error.
         */
        public CachingObserver(ApiClient.ResultListener listener, String requestTag) {
            this.listener = listener;
            buildCacheKey(requestTag);
        }

        /**
         * Untagged form: there is no caching, so an error always ends in onEmpty.
         */
        public CachingObserver(ApiClient.ResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onNext(String response) {
            // With no listener the response is dropped entirely, including the dialog dismissal
            // and the caching.
            if (null != listener) {
                LoadingDialogManager.getInstance().dismiss();
                LogUtils.logError("FilterObserverImpInterf", "数据返回:" + response);
                // Order matters: the listener sees the response before it is cached, and onFinish
                // comes last, after both.
                handleResponse(response);
                saveCache(response);
                listener.onFinish();
            }
        }

        private void handleResponse(String response) {
            JSONObject json = null;
            try {
                json = new JSONObject(response);
                // The outcome depends only on the top-level "msg" field; a body without that field
                // throws JSONException and lands in the generic error below. On "ok", onSuccess
                // gets the whole raw body, not just the field.
                if (json.get("msg").equals("ok")) {
                    listener.onSuccess(response);
                } else if (json.get("msg").equals("token_expire")) {
                    BaseApplication.getDataManager().setUserId("");
                    BaseApplication.getDataManager().setUserToken("");
                    // If MainActivity is already on top, nothing restarts; otherwise every
                    // activity is finished and MainActivity is started fresh. NEW_TASK is needed
                    // because the start comes from the application context.
                    if (!(ActivityStack.getInstance().getTop() instanceof MainActivity)) {
                        ActivityStack.getInstance().finishAll();
                        BaseApplication.getDataManager().putString("is_splash", "2");
                        Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                    }
                } else {
                    // Any other msg value is passed to onError2 as the error text.
                    String msg = json.get("msg").toString();
                    listener.onError2(msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                listener.onError2("服务器忙，请稍后重试！");
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.i("rx", "请求的数据为--错误：" + e.getMessage());
            LoadingDialogManager.getInstance().dismiss();
            // On failure, the last cached body for this key goes through the same msg checks, so a
            // cached "ok" still reaches onSuccess; with no cache or no key, the listener gets
            // onEmpty.
            String response = readCache();
            ToastManager.getInstance().show(e.getMessage());
            if (TextUtils.isEmpty(response)) {
                listener.onEmpty();
            } else {
                handleResponse(response);
            }
            listener.onFinish();
        }

        //建立缓存文件名
        public void buildCacheKey(String params) {
            if (TextUtils.isEmpty(params)) {
                cacheKey = null;
            } else {
                // The file name comes from StringUtils.shorten applied to the tag with 6 as its
                // argument, so equal tags map to the same cache file.
                cacheKey = StringUtils.shorten(params, 6);
            }
        }


        private void saveCache(String result) {
            if (TextUtils.isEmpty(cacheKey)) return;
            // One file per key, kept under the app's "cachejson" files subdirectory; readCache
            // builds the same path.
            String saveFullPath = FileUtils.getFilesSubDir("cachejson").getAbsolutePath() + File.separator + cacheKey;
            LogUtils.logError("FilterObserverImpInterf", saveFullPath);
            f.l.a.a.util.FileUtils.writeToFile(result, saveFullPath);
        }

        private String readCache() {
            if (TextUtils.isEmpty(cacheKey)) return null;
            String saveFullPath = FileUtils.getFilesSubDir("cachejson").getAbsolutePath() + File.separator + cacheKey;
            return f.l.a.a.util.FileUtils.readFile(saveFullPath);
        }
    }

    /**
     * Static accessors that let the download callbacks and ResultHandler reach the shared dialog
     * and handler.
     */
    public static ProgressDialog getLoadingDialog(ApiClient apiClient) {
        return apiClient.loadingDialog;
    }

    public static Handler getHandler(ApiClient apiClient) {
        return apiClient.handler;
    }


}
