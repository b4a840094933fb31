/*
 * A client for one backend that turns each call into a POST addressed by a controller name and a
 * method name, with the result delivered to the caller's listener. Most endpoint methods prepare
 * the caller's parameter map in one of two ways before posting. addToken stamps in the stored user
 * token. signParams adds a timestamp and signature and drops noncestr. The map is then handed to
 * the shared instance's postWithMethod together with a new CachingObserver wrapping the listener.
 * Maps are changed in place, so callers see the added keys afterwards. uploadVideo and uploadFiles
 * instead build a multipart form and a one-off Retrofit instance, and deliver the result through
 * their own callbacks.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.tengsen.newa_android.base.BaseApplication;

import app.network2.BaseApi;
import app.network2.MethodJsonPostApi;
import app.support.SignHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The posting, client-building and base-URL methods used here are inherited; this class only
 * decides controller and method names and how each map is prepared.
 */
public class AppApi extends ApiClient {
    //添加时间戳和签名
    private Map<String, String> signParams(Map<String, String> params) {
        // The timestamp is put before signing, so the map passed to signParams on the next line
        // already holds it and is covered by the signature.
        params.put("timetamp", "" + new SignHelper().getTimestamp());
        // A fresh SignHelper is built for each step. The signature is computed from the map as it
        // stands at this point and is then stored under "signature" in the same map.
        params.put("signature", new SignHelper().signParams(params));
        //移除noncestr字段
        params.remove("noncestr");
        // The caller's own map is returned, now holding timetamp and signature; for example
        // {phone} becomes {phone, timetamp, signature}. Any noncestr was in the map while signing
        // ran but is not sent.
        return params;
    }

    /**
     * Lazily creates the single instance shared through BaseApi.instance; the lock on AppApi.class
     * keeps two threads from each creating one.
     */
    public static AppApi getInstance() {
        synchronized (AppApi.class) {
            // Creation happens only on the first call; later calls return the same object.
            if (BaseApi.instance == null) {
                BaseApi.instance = new AppApi();
            }
            // BaseApi.instance is a shared slot, so if it already holds an object that is not an
            // AppApi this cast throws ClassCastException.
            return (AppApi) BaseApi.instance;
        }
    }


    /**
     * Each call returns a new buffer that starts with the current base URL, so appending to one
     * buffer does not affect later calls.
     */
    private StringBuffer getBaseUrlBuffer() {
        return new StringBuffer().append(getBaseUrl());
    }

    /**
     * Token-scheme request: the stored user token is added and nothing is signed. A new
     * CachingObserver is made for every call, so listeners are never shared between requests.
     */
    public void getGuideUsePic(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Com",
                "getGuideUsePic", params, new CachingObserver(listener));
    }

    /**
     * Signed rather than tokened: the request carries timetamp and signature but no user token, so
     * it does not depend on a login.
     */
    public void getHelpInfo(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Face",
                "getHelpInfo", params, new CachingObserver(listener));
    }

    /**
     * Sends the caller's map exactly as given, with neither a token nor a signature added.
     */
    public void getImageUrl(final Context context, Map<String, String> params, ResultListener listener) {
        getInstance().postWithMethod(context, "Com",
                "getImageUrl", params, new CachingObserver(listener));
    }

    public void getLookScore(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Com",
                "getLookScore", params, new CachingObserver(listener));
    }

    public void getMessageList(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "getMessageList", params, new CachingObserver(listener));
    }

    public void getMyCoupon(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "getMyCoupon", params, new CachingObserver(listener));
    }

    /**
     * Signed request with no token, since it runs before any user token may exist.
     */
    public void getPhoneCode(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Com",
                "getPhoneCode", params, new CachingObserver(listener));
    }

    public void getPnCode(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Com",
                "getPnCode", params, new CachingObserver(listener));
    }

    /**
     * Goes to the Member controller; the token identifies the user whose product is looked up.
     */
    public void getProductResId(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "getProductResId", params, new CachingObserver(listener));
    }

    public void getQuestionCate(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Face",
                "getQuestionCate", params, new CachingObserver(listener));
    }

    public void getQuestionList(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Face",
                "getQuestionList", params, new CachingObserver(listener));
    }

    /**
     * Uses the Second controller, like getUserCenterInfo, doExchange and getVipData.
     */
    public void getProductList(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Second", "getProductList",
                params, new CachingObserver(listener));
    }

    public void getSignList(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "getSignList", params, new CachingObserver(listener));
    }

    public void getTestDateRecord(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "getTestDateRecord", params, new CachingObserver(listener));
    }

    public void getTestRecord(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "getTestRecord", params, new CachingObserver(listener));
    }

    public void getTreatmentDetails(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "getTreatmentDetails", params, new CachingObserver(listener));
    }

    public void getUseRecord(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "getUseRecord", params, new CachingObserver(listener));
    }

    public void getUserCenterInfo(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Second",
                "getUserCenterInfo", params, new CachingObserver(listener));
    }

    public void getVideoList(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Face",
                "getVideoList", params, new CachingObserver(listener));
    }

    /**
     * Login, register, forgetPwd, codeLogin and autoLogin are all signed instead of tokened, so a
     * stale token in storage is not sent with them.
     */
    public void login(Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "User", "login",
                params, new CachingObserver(listener));
    }

    public void register(Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "User",
                "register", params, new CachingObserver(listener));
    }

    /**
     * The Java name differs from the remote method name: the server is asked for
     * rmTreatmentRecord.
     */
    public void removeTreatmentRecord(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "rmTreatmentRecord", params, new CachingObserver(listener));
    }

    public void doScoreExchange(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "doScoreExchange", params, new CachingObserver(listener));
    }

    public void searchQuestion(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Face",
                "searchQuestion", params, new CachingObserver(listener));
    }

    /**
     * Sends setClock to the Member controller; setUsesignClock sends the same method name to
     * Usesign, so the controller alone selects which clock is set.
     */
    public void setMemberClock(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "setClock", params, new CachingObserver(listener));
    }

    public void setMemberInfo(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "setMemberInfo", params, new CachingObserver(listener));
    }

    public void forgetPwd(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "User",
                "forgetPwd", params, new CachingObserver(listener));
    }

    public void setMessageRead(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "setMessageRead", params, new CachingObserver(listener));
    }

    /**
     * Writes the stored user token under "token", replacing any token already in the map, and
     * returns the same map so calls can be chained. Whatever getUserToken returns is stored, with
     * no empty check here, unlike the upload methods.
     */
    public Map<String, String> addToken(Map<String, String> params) {
        params.put("token", BaseApplication.getDataManager().getUserToken());
        return params;
    }

    public void setMemberPlan(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "setPlan", params, new CachingObserver(listener));
    }

    public void takeCoupon(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "takeCoupon", params, new CachingObserver(listener));
    }

    public void changePhone(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "changePhone", params, new CachingObserver(listener));
    }

    public void unBindingProduct(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "unBindingProduct", params, new CachingObserver(listener));
    }

    public void changePwd(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "changePwd", params, new CachingObserver(listener));
    }

    /**
     * Same remote method name as setMemberClock but a different controller; the two must not be
     * swapped when editing.
     */
    public void setUsesignClock(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Usesign",
                "setClock", params, new CachingObserver(listener));
    }

    /**
     * Sends the current token for the server to judge. The result comes back through the listener,
     * and this method does not change the stored token.
     */
    public void checkAccessToken(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Com", "checkAccessToken",
                params, new CachingObserver(listener));
    }

    /**
     * Usesign counterpart of setMemberPlan, which sends setPlan to Member.
     */
    public void setUsesignPlan(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Usesign",
                "setPlan", params, new CachingObserver(listener));
    }

    /**
     * Takes no parameters from the caller: a new map holding only the token is sent, so there is
     * nothing for the caller to share or reuse.
     */
    public void doSign(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Usesign",
                "doSign", params, new CachingObserver(listener));
    }

    public void doBindingPhone(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "doBindingPhone", params, new CachingObserver(listener));
    }

    public void doBindingProduct(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "doBindingProduct", params, new CachingObserver(listener));
    }

    public void doBuyVoucher(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "doBuyVoucher", params, new CachingObserver(listener));
    }

    /**
     * doStartUse and doEndUse are signed rather than tokened, unlike the other treatment calls on
     * the Face controller.
     */
    public void doEndUse(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Face", "doEndUse",
                params, new CachingObserver(listener));
    }

    public void doFeedback(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "doFeedback", params, new CachingObserver(listener));
    }

    public void doExchange(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Second",
                "doExchange", params, new CachingObserver(listener));
    }

    public void doStartUse(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Face",
                "doStartUse", params, new CachingObserver(listener));
    }

    public void doSureGift(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "doSureGift", params, new CachingObserver(listener));
    }

    public void doTreatment(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "doTreatment", params, new CachingObserver(listener));
    }

    /**
     * Signed under the Index controller, while doUserDataOption on the same controller uses the
     * token scheme.
     */
    public void doUserDataImgs(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Index",
                "doUserDataImgs", params, new CachingObserver(listener));
    }

    public void doUserDataOption(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Index",
                "doUserDataOption", params, new CachingObserver(listener));
    }

    /**
     * Signed request with no token; the map gains timetamp and signature before posting.
     */
    public void getActivityList(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Index",
                "getActivityList", params, new CachingObserver(listener));
    }

    public void getAppShareMsg(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Com",
                "getAppShareMsg", params, new CachingObserver(listener));
    }

    public void getCouponList(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "getCouponList", params, new CachingObserver(listener));
    }

    public void getDocumentUrl(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Com",
                "getDocumentUrl", params, new CachingObserver(listener));
    }

    public void getFaceChart(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "getFaceChart", params, new CachingObserver(listener));
    }

    public void getGiftList(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "getGiftList", params, new CachingObserver(listener));
    }

    /**
     * Token-scheme request to the User controller; the caller's map gains the token key.
     */
    public void addBuyDate(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "User",
                "addBuyDate", params, new CachingObserver(listener));
    }


    /**
     * Uses postWithTimeout instead of postWithMethod, passing the caller's timeout in seconds
     * through unchanged.
     */
    public void doFaceTest(final Context context, long timeOutSecond, Map<String, String> params, ResultListener listener) {
        // The token is added exactly as in the other tokened calls; only the posting method
        // differs.
        addToken(params);
        getInstance().postWithTimeout(context,timeOutSecond, "Face",
                "doFaceTest", params, new CachingObserver(listener));
    }

    /**
     * Sends a map with only the token to Member's getPlanData.
     */
    public void getPlanData(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "getPlanData", params, new CachingObserver(listener));
    }

    /**
     * Member's getSignData; getUsesignSignData asks Usesign for a method of the same name.
     */
    public void getMemberSignData(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "getSignData", params, new CachingObserver(listener));
    }


    /**
     * Sends a map with only the token to Face's getTestCondition.
     */
    public void getTestCondition(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "getTestCondition", params, new CachingObserver(listener));
    }

    public void codeLogin(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "User",
                "codeLogin", params, new CachingObserver(listener));
    }

    public void doAllTreatment(final Context context, Map<String, String> params, ResultListener listener) {
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "doAllTreatment", params, new CachingObserver(listener));
    }

    /**
     * Same remote method name as getMemberSignData, sent to a different controller.
     */
    public void getUsesignSignData(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Usesign",
                "getSignData", params, new CachingObserver(listener));
    }

    /**
     * Member version of doSign; the method named doSign sends the same name to Usesign.
     */
    public void doMemberSign(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Member",
                "doSign", params, new CachingObserver(listener));
    }

    /**
     * Sends a map with only the token to Com's checkSetPlan.
     */
    public void checkSetPlan(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Com",
                "checkSetPlan", params, new CachingObserver(listener));
    }

    /**
     * Signed request with no token added.
     */
    public void autoLogin(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        // Logs the fully signed map, including timetamp and signature, at error level before
        // posting.
        Log.e("上传接口:", "net数据:" + params.toString());
        getInstance().postWithMethod(context, "User",
                "autoLogin", params, new CachingObserver(listener));
    }

    /**
     * Sends a map with only the token to the Second controller.
     */
    public void getVipData(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Second",
                "getVipData", params, new CachingObserver(listener));
    }

    /**
     * Builds a multipart form from params and the video files and posts it through its own
     * Retrofit instance instead of postWithMethod. No timestamp or signature is added. The result
     * goes to a DialogCallback, where uploadFiles uses LoadingCallback.
     */
    public void uploadVideo(Context context, String controller, String method, List<String> videoPaths, Map<String, String> params, ApiClient.DefaultResultListener listener) {
        // The token is added only when one is stored and non-empty; an empty token leaves the map
        // without a token key.
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            params.put("token", BaseApplication.getDataManager().getUserToken());
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // With no fields the form carries only the file parts.
        if (params != null && params.size() >= 1) {
            Set<String> signKeySet = params.keySet();
            Iterator<String> it = signKeySet.iterator();
            while (it.hasNext()) {
                // Each map entry becomes a plain form field named by its key, in the map's
                // iteration order.
                String k = it.next();
                String v = params.get(k);
                builder.addFormDataPart(k, v);
            }
        }
        // Files are added after the fields and named by their position in the list. For example,
        // two paths give parts "0" and "1", each carrying that file's own name as its filename.
        for (int i = 0; i < videoPaths.size(); i++) {
            File file = new File(videoPaths.get(i));
            builder.addFormDataPart("" + i, file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
        }
        MultipartBody multipartBody = builder.build();
        // A new Retrofit is assembled for this single upload from the inherited client, base URL
        // and converter factory. It therefore follows the same configuration as ordinary posts
        // without reusing their instance.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(createClient());
        retrofitBuilder.baseUrl(getBaseUrl());
        retrofitBuilder.addConverterFactory(createConverterFactory());
        // The RxJava2 call adapter is registered only when isRxEnabled() is true; the call below
        // is enqueued directly either way.
        if (isRxEnabled()) {
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit retrofit = retrofitBuilder.build();

        MethodJsonPostApi methodPostApi = retrofit.create(MethodJsonPostApi.class);
        // The request runs asynchronously through enqueue; this method returns before the upload
        // finishes.
        methodPostApi.postJsonWithMethod(controller, method, multipartBody).enqueue(new DialogCallback(this, listener));
    }

    /**
     * Sends a map with only the token to Index's getCurProduct.
     */
    public void getCurProduct(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Index",
                "getCurProduct", params, new CachingObserver(listener));
    }

    /**
     * Sends a map with only the token to Face's getTreatmentHistory.
     */
    public void getTreatmentHistory(final Context context, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        addToken(params);
        getInstance().postWithMethod(context, "Face",
                "getTreatmentHistory", params, new CachingObserver(listener));
    }

    @Override
    public void uploadFiles(Context context, String controller, String method, List<String> imagePaths, Map<String, String> params, ApiClient.DefaultResultListener listener) {
        if (!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
            params.put("token", BaseApplication.getDataManager().getUserToken());
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Same field loop as uploadVideo; each key becomes a form field, and a null or empty map
        // adds none.
        if (params != null && params.size() >= 1) {
            Set<String> signKeySet = params.keySet();
            Iterator<String> it = signKeySet.iterator();
            while (it.hasNext()) {
                String k = it.next();
                String v = params.get(k);
                builder.addFormDataPart(k, v);
            }
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            File file = new File(imagePaths.get(i));
            // The position in imagePaths becomes the part name, so reordering the list changes
            // which image the server sees under each name.
            builder.addFormDataPart("" + i, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        MultipartBody multipartBody = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(createClient());
        retrofitBuilder.baseUrl(getBaseUrl());
        // The converter factory comes from the inherited createConverterFactory, so responses are
        // parsed the same way as for ordinary posts.
        retrofitBuilder.addConverterFactory(createConverterFactory());
        if (isRxEnabled()) {
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit retrofit = retrofitBuilder.build();

        MethodJsonPostApi methodPostApi = retrofit.create(MethodJsonPostApi.class);
        // Unlike uploadVideo, the result is delivered through a LoadingCallback bound to this
        // instance and the caller's listener.
        methodPostApi.postJsonWithMethod(controller, method, multipartBody).enqueue(new LoadingCallback(this, listener));
    }

    /**
     * Signed request with no token, like the other calls a user can make before logging in.
     */
    public void checkVersion(final Context context, Map<String, String> params, ResultListener listener) {
        signParams(params);
        getInstance().postWithMethod(context, "Com",
                "checkVersion", params, new CachingObserver(listener));
    }
}
