/*
 * Joins the code and message into one line, so 404 and "Not Found" become "404 Not Found", logged
 * under the request's name.
 */
package com.weldeza.ads;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Logs the answer of one of the ad SDK's requests (EventUploadCallback): the request's name, the HTTP code and message.
 */
public final class RequestLogger {
    private RequestLogger() {
    }

    public static void log(String request, int code, String message) {
        LogImp.logDebug(request, code + " " + message, false);
    }
}
