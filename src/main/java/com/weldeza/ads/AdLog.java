/*
 * Joins the message with the error's text and hands it, with the tag, to u.d.
 */
package com.weldeza.ads;

import com.mbridge.msdk.foundation.tools.u;

public final class AdLog {
    public static void logDebug(String message, Throwable error, String tag) {
        u.d(tag, message + error);
    }
}
