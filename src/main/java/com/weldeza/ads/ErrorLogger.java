/*
 * Logs one exception under a tag for developers and saves a second, separate exception through the
 * crash-utility singleton.
 */
package com.weldeza.ads;

import com.openmediation.sdk.utils.DeveloperLog;
import com.openmediation.sdk.utils.crash.CrashUtil;

public final class ErrorLogger {
    public static void reportError(String tag, Exception logError, Exception crashError) {
        DeveloperLog.LogD(tag, logError);
        CrashUtil.getSingleton().saveException(crashError);
    }
}
