/*
 * Static wrappers that send ad messages to LogImp. The two log overloads write debug lines with
 * the ad type appended and let the caller choose whether to upload. The message and exception
 * helpers write info or error lines that are never uploaded.
 */
package com.weldeza.ads;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Debug lines of the ad controllers: the message built so far and the ad type, under the controller's tag; or a
 * message with its level and ad type (WebViewLoadTask2); messages and errors of the offerwall's notices
 * (RewardNotifier, EngageNotifier).
 */
public class AdLogger {
    public static void log(StringBuilder message, int adType, String tag, boolean upload) {
        // Appends to the caller's builder in place, so the builder keeps the ", adType" suffix
        // afterwards, and logging the same builder again adds the suffix a second time.
        LogImp.logDebug(tag, message.append(", adType ").append(adType).toString(), upload);
    }

    public static void log(int level, int adType, String message, boolean upload) {
        // The tag is always "AdLogger", and the String message is concatenated rather than
        // changed.
        LogImp.logDebug("AdLogger", message + ", level " + level + ", adType " + adType, upload);
    }

    public static void logMessage(String tag, String message) {
        LogImp.logInfo(tag, message, false);
    }

    public static void logMessageWithException(String tag, String message, Exception e) {
        LogImp.error(tag, message, e, false);
    }

    public static void logException(String tag, Exception e) {
        // String.valueOf turns a null exception message into the text "null", so a message-less
        // exception still logs a line.
        LogImp.error(tag, String.valueOf(e.getMessage()), e, false);
    }
}
