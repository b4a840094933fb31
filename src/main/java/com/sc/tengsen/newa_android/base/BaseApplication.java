/*
 * Application class that, on start, stores itself and a UserPrefs store named newa_user in static
 * fields, switches logging by AppConfig.DEBUG, sets up the DBFlow database from DbConfig and
 * starts Fresco with a bitmap memory cache sized from the heap. saveInfo and getInfoData keep the
 * profile JSON in that store under user_info.
 */
package com.sc.tengsen.newa_android.base;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.sc.tengsen.newa_android.entitty.MainFourInfoData;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import app.cache.DbConfig;
import app.config.AppConfig;
import app.ui.MemoryCacheParamsSupplier;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.UserPrefs;

/**
 * The application: keeps the user store and the cached profile, and sets up the image library.
 */
public class BaseApplication extends Application {

    public static final String PREFS_NAME = "newa_user";
    public static final String INFO_KEY = "user_info";

    /**
     * Both are null until onCreate runs; the static getters return them as they are.
     */
    public static BaseApplication instance;
    public static UserPrefs dataManager;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static UserPrefs getDataManager() {
        return dataManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        dataManager = new UserPrefs(this, PREFS_NAME);
        LogUtils.setEnabled(AppConfig.DEBUG);
        FlowManager.init(new FlowConfig.Builder(this).addDatabaseConfig(
                new DatabaseConfig.Builder(DbConfig.class).databaseName(DbConfig.DB_NAME)
                        .databaseVersion(DbConfig.DB_VERSION).build()).build());
        // An eighth of the maximum heap, so a 256 MiB heap gives 32 MiB; Math.min keeps the long
        // value in int range before the cast.
        int cacheSize = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
        // Allows at most 256 cached bitmaps and cacheSize bytes; the eviction queue may hold as
        // many bytes, and its entry count and the size of one entry are left uncapped.
        MemoryCacheParams params = new MemoryCacheParams(cacheSize, 256, cacheSize, Integer.MAX_VALUE, Integer.MAX_VALUE);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(this, params))
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
    }

    /**
     * Caches the raw profile answer; "" forgets it.
     */
    public void saveInfo(String json) {
        dataManager.putString(INFO_KEY, json);
    }

    /**
     * The cached profile, or null when none is cached.
     */
    public MainFourInfoData.DataBean getInfoData() {
        // Missing or empty JSON gives null; otherwise the whole answer is parsed and only its data
        // part is returned.
        String json = dataManager.getString(INFO_KEY);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, MainFourInfoData.class).getData();
    }
}
