package com.weldeza.ads;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Debug lines of the ad controllers: the message built so far and the ad type, under the controller's tag.
 */
public class AdLogger {
    public static void log(StringBuilder message, int adType, String tag, boolean upload) {
        LogImp.logDebug(tag, message.append(", adType ").append(adType).toString(), upload);
    }
}
