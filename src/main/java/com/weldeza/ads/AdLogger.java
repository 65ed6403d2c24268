package com.weldeza.ads;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Debug lines of the ad controllers: the message built so far and the ad type, under the controller's tag; or a
 * message with its level and ad type (WebViewLoadTask2).
 */
public class AdLogger {
    public static void log(StringBuilder message, int adType, String tag, boolean upload) {
        LogImp.logDebug(tag, message.append(", adType ").append(adType).toString(), upload);
    }

    public static void log(int level, int adType, String message, boolean upload) {
        LogImp.logDebug("AdLogger", message + ", level " + level + ", adType " + adType, upload);
    }
}
