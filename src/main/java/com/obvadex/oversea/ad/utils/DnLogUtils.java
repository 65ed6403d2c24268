/*
 * Offers static d, e, w and dProxy logging entry points whose every call first reads the openLog
 * flag from the DnGlobalConfigParams singleton. The e, w and dProxy variants, and the tagged e,
 * also return early when the message is null or empty.
 */
package com.obvadex.oversea.ad.utils;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.obvadex.oversea.ad.global.DnGlobalConfigParams;

/**
 * DP日志管理
 **/
@Keep
public final class DnLogUtils {

    private final static String TAG = "DnLogMsg";
    private final static String TAG_PROXY = "DnLogProxy";

    /**
     * d级别的日志打印
     *
     * @param msg 日志内容
     */
    @Keep
    public static void d(String msg) {
        // The flag is read on every call, so switching openLog at runtime takes effect on the next
        // log call.
        if (DnGlobalConfigParams.getInstance().openLog) {
        }
    }

    /**
     * e级别的日志打印
     *
     * @param msg 日志内容
     */
    @Keep
    public static void e(String msg) {
        if (DnGlobalConfigParams.getInstance().openLog) {
            // TextUtils.isEmpty treats both null and "" as empty.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
        }
    }

    /**
     * w级别的日志打印
     *
     * @param msg 日志内容
     */
    @Keep
    public static void w(String msg) {
        if (DnGlobalConfigParams.getInstance().openLog) {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
        }
    }

    /**
     * 代理日志打印
     *
     * @param msg 日志内容
     */
    @Keep
    public static void dProxy(String msg) {
        if (DnGlobalConfigParams.getInstance().openLog) {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
        }
    }

    @Keep
    public static void d(String tag, String msg) {
        if (DnGlobalConfigParams.getInstance().openLog) {
        }
    }

    @Keep
    public static void e(String tag, String msg) {
        if (DnGlobalConfigParams.getInstance().openLog) {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
        }
    }
}
