/*
 * Both methods build an operation string and hand it to the inherited send; sendStatus("a&b",
 * true) sends logStatusDispatch?isRealTime=true&status=a%26b.
 */
package com.weldeza.ads;

import android.net.Uri;

/**
 * The status-log sender of LogStatusListener: a status goes through the listener manager as the ad events do
 * (ListenerManagerHelper), marked real-time or not; EventUploader's loaded events go the same way.
 */
public class LogDispatcher extends ListenerManagerHelper {

    public static void sendStatus(String data, boolean realTime) {
        send("logStatusDispatch?isRealTime=" + realTime + "&status=" + Uri.encode(data));
    }

    public static void uploadEvent(String event) {
        send("logStatusUpload?event=" + Uri.encode(event));
    }
}
