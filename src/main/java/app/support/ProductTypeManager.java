/*
 * Keeps the user's current product in memory, backed by a JSON file at newainfo/producttype.json
 * in the app's files folder. loadProductType asks the server through AppApi, and the response
 * handler stores both the parsed data and the raw text, so getProductType can rebuild it after a
 * restart. clearProductType empties both copies. Screens are told to redraw by a broadcast with
 * the product-type refresh action.
 */
package app.support;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.CurproductDataEntity;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;

import java.io.File;
import java.util.Objects;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class ProductTypeManager {
    public Activity activity;

    /**
     * One shared instance per process: getInstance keeps the Activity from its first call and
     * ignores later arguments.
     */
    public static ProductTypeManager instance;

    public CurproductDataEntity.DataBean productType;

    public static final String curProductTypeKey = "CurProductType";

    public ProductTypeManager(Activity activity) {
        this.activity = activity;
    }

    public static ProductTypeManager getInstance(Activity activity) {
        synchronized (ProductTypeManager.class) {
            if (null == instance) {
                instance = new ProductTypeManager(activity);
            }
            return instance;
        }
    }

    private void writeCache(String result) {
        String cacheDir = FileUtils.getFilesSubDir("newainfo") + File.separator + "producttype.json";
        f.l.a.a.util.FileUtils.writeToFile(result, cacheDir);
    }

    public CurproductDataEntity.DataBean getProductType() {
        // Disk is read only while nothing is in memory. An empty read returns null and leaves
        // productType null, so the next call reads the file again.
        if (null == productType) {
            String cacheDir = FileUtils.getFilesSubDir("newainfo") + File.separator + "producttype.json";
            String result = f.l.a.a.util.FileUtils.readFile(cacheDir);
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            CurproductDataEntity curproductDataEntity = JSON.parseObject(result, CurproductDataEntity.class);
            productType = curproductDataEntity.getData();
        }
        return productType;
    }

    public void loadProductType() {
        // The request is asynchronous, so the refresh call below runs at once, before the
        // response. onSuccess sends its own refresh broadcast when data arrives.
        AppApi.getInstance().getCurProduct(activity, new CurProductResponseHandler(this, Objects.requireNonNull(AppApi.getInstance())));
        SkinBeautyProgramFragment.sendRefreshBroadcast(activity);
    }

    public void clearProductType() {
        productType = null;
        // Writing an empty string makes getProductType return null after a restart too, instead of
        // the old product.
        writeCache("");
        Intent intent = new Intent();
        intent.setAction("com.tengsen.news.producttype_refresh");
        activity.sendBroadcast(intent);
    }

    /**
     * Keeps the product the server reports as current, in memory and in the cache file, and tells
     * the home page to redraw its card.
     */
    public static class CurProductResponseHandler extends ApiClient.DefaultResultListener {

        private final ProductTypeManager manager;

        public CurProductResponseHandler(ProductTypeManager manager, AppApi api) {
            // DefaultResultListener 是 ApiClient 的内部类，需要外部实例
            api.super();
            this.manager = manager;
        }

        @Override
        public void onSuccess(String response) {
            LogUtils.logInfo("获取当前产品", "返回数据" + response);
            CurproductDataEntity curproductDataEntity = JSON.parseObject(response, CurproductDataEntity.class);
            manager.productType = curproductDataEntity.getData();
            // Stores the raw response text, the same form that getProductType parses back.
            manager.writeCache(response);
            // Tells the screens that show the product (the first tab's connect button) to redraw.
            manager.activity.sendBroadcast(new Intent("com.tengsen.news.producttype_refresh"));
        }
    }

    /**
     * Maps a product code to its icon; several codes share one image, and unknown codes get a
     * separate default icon. A null code throws NullPointerException, because a switch on a String
     * dereferences it.
     */
    public static int getProductIcon(String productCode) {
        int res = R.mipmap.newa_4;
        switch (productCode) {
            case "ND_PRD00403":
                res = R.mipmap.newa_3;
                break;
            case "ND_PRD00125":
                res = R.mipmap.newa_2;
                break;
            case "ND_PRD00417":
                res = R.mipmap.newa_1;
                break;
            case "ND_PRD00418":
                res = R.mipmap.newa_6;
                break;
            case "ND_PRD00243":
                res = R.mipmap.newa_5;
                break;
            case "ND_PRD00400":
                res = R.mipmap.newa_5;
                break;
            case "ND_PRD00402":
                res = R.mipmap.newa_4;
                break;
            case "ND_PRD00194":
                res = R.mipmap.newa_3;
                break;
            case "ND_PRD00195":
                res = R.mipmap.newa_4;
                break;
            case "ND_PRD00404":
                res = R.mipmap.newa_3;
                break;
            case "ND_PRD00240":
                res = R.mipmap.newa_5;
                break;
            default:
                res = R.mipmap.icon_my_emuip_ment;
                break;
        }
        return res;
    }
}
