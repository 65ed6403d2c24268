/*
 * Each operation becomes a content URI, built from the prefix and the operation text, and is
 * handed to the bound listener manager's getType; the returned value is discarded, so the call
 * itself is the message. Everything from the lookup to the remote call runs inside send's catch.
 */
package com.weldeza.ads;

import android.content.Context;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.IListenerManager;

/**
 * The way the SDK's senders reach the listener manager of its other process: each operation is a getType call for a
 * URI under the app's listener provider (AdEventReporter starts its channel with "adEventStart"). No such process runs
 * in this app (ListenerRegistry binds no service), so nothing is sent.
 */
public class ListenerManagerHelper {

    /** The listener manager of the multi-process path (the code DialogBroadcaster asks); null while none is bound. */
    public static IListenerManager getListenerManager() {
        return IListenerManager.Stub.asInterface(ListenerRegistry.instance.getService(2));
    }

    /** The URI that the operations' names are appended to. */
    public static String getUriPrefix() {
        Context context = AppContextHolder.getContext();
        return "content://" + (context == null ? "" : context.getPackageName()) + ".listener/";
    }

    /** Sends one ad event (its JSON text, or null) to the other process. */
    public static void sendAdEvent(String event) {
        // Encoding keeps characters such as & and = in the event text from splitting the query.
        send("adEventDispatch?event=" + Uri.encode(event));
    }

    /** Asks the listener manager for the operation (its name and query); errors are dropped. */
    static void send(String operation) {
        try {
            IListenerManager manager = getListenerManager();
            if (manager != null) {
                manager.getType(Uri.parse(getUriPrefix() + operation));
            }
        } catch (Throwable ignored) {
        }
    }
}
