package com.zalrobex.pass.langjiu.config;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * App-wide folders. MyApplication.initialize() calls initFileDir() before it hands PATH_APP_CACHE
 * to Kalle's cache store; until then the path is null.
 */
public class AppConfig {

    private static AppConfig sInstance;

    /** Folder for Kalle's HTTP cache, under the app's cache dir. */
    public String PATH_APP_CACHE;

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfig();
        }
        return sInstance;
    }

    /** Fills the paths and creates the folders. Needs Utils.init(app) to have run. */
    public void initFileDir() {
        File cache = new File(Utils.getApp().getCacheDir(), "kalle");
        if (!cache.isDirectory()) {
            cache.mkdirs();
        }
        PATH_APP_CACHE = cache.getAbsolutePath();
    }
}
