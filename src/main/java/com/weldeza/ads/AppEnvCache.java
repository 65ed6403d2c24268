/*
 * Caches an instance slot, an initialized flag and the last app-env time, read from SharedPrefs
 * when constructed.
 */
package com.weldeza.ads;

/**
 * 广告环境配置缓存类
 */
public class AppEnvCache {
    public volatile static AppEnvCache instance;

    public boolean isInitialized = false;// 是否已初始化

    public long lastAppEnvTime;
    public AppEnvCache() {
        lastAppEnvTime = SharedPrefs.getLong("tt_sp_app_env","last_app_env_time",0L);
    }
}
