/*
 * Holds process-wide logging and encryption switches in one instance, created when getInstance()
 * first loads the holder class; callers read and write its public fields directly.
 */
package com.obvadex.oversea.ad.global;

/**
 * Description: 内部全局开关变量
 * PackageName：com.obvadex.oversea.ad.global
 */
public class DnGlobalConfigParams {
    private DnGlobalConfigParams() {
    }

    public static class SingletonHolder {
        private static final DnGlobalConfigParams sInstance = new DnGlobalConfigParams();

        private SingletonHolder() {
        }
    }

    public static DnGlobalConfigParams getInstance() {
        return SingletonHolder.sInstance;
    }

    public boolean openLog = false;  //打印日志标识  true：打印  false：不打印
    public boolean isEncrypt = true;     //是否加密 true 表示加密   false 表示不加密

}
