/*
 * Supplier for the image pipeline's memory cache that returns the same MemoryCacheParams object
 * given to the constructor on every get, so the cache limits stay fixed; get never reads the
 * stored application.
 */
package app.ui;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.sc.tengsen.newa_android.base.BaseApplication;

/**
 * 图片内存缓存配置
 */
public class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    public final BaseApplication application;
    public final MemoryCacheParams params;

    public MemoryCacheParamsSupplier(BaseApplication application, MemoryCacheParams params) {
        this.application = application;
        this.params = params;
    }

    @Override
    public MemoryCacheParams get() {
        return params;
    }
}
