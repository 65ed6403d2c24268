/*
 * Serves as the base of each offerwall network adapter. A subclass keeps the request config and
 * event sink passed to the constructor, implements init to start its SDK, and implements hasAds to
 * answer for a placement. When the start finishes, the subclass calls notifyReady or notifyError.
 * These log the outcome and pass it to the weakly held ReportCallback if it can still be reached.
 * typeForSlot turns a router slot number into the adapter type that configs are kept under.
 */
package com.weldeza.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * An offerwall ad network behind the ad router: made from the network's request config, started with init and
 * asked with hasAds whether it has offers for a placement. It tells the config's callback when its SDK is ready
 * (onCode) or failed to start (onError), with the network's type.
 */
public abstract class AdBase {
    public static final String TAG = "AdBase";

    /**
     * Kept exactly as it was passed in; adapters read their callback and other settings from it.
     */
    public RequestConfig request;
    // Where the ad events go (the ad module)
    public EventSink sink;
    // The router that set this adapter up (AdRouter)
    public Tagged listener;
    // The config's callback; adapters set it from request.callback
    public WeakReference<ReportCallback> listenerRef = new WeakReference<>(null);

    public AdBase(RequestConfig request, EventSink sink) {
        this.request = request;
        this.sink = sink;
    }

    /** Starts the network's SDK; ends in notifyReady or notifyError. */
    public abstract void init(Context context);

    /** Whether the network has offers for the placement; slot is the router's slot of the network. */
    public abstract boolean hasAds(int slot, String placement);

    /**
     * The adapter type (the config type the adapters are kept under) of a router slot: 3 IronSource, 4 AdTiming,
     * 5 Adjoe, 6 Tapjoy, 7 OkSpin, 8 Fyber; 0 for no adapter.
     */
    public static int typeForSlot(int slot) {
        // Slot numbers and type numbers differ. Slot 3 gives type 2 and slot 4 gives type 1, while
        // slots 5 to 8 each give one less than the slot, so typeForSlot(6) returns 5.
        switch (slot) {
            case 3:
                return 2;
            case 4:
                return 1;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            default:
                // Every other slot gives 0, including negative slots and slots above 8.
                return 0;
        }
    }

    /** The network's SDK is started. */
    public void notifyReady(int type) {
        LogImp.logDebug(TAG, "ready " + type, false);
        // The callback is held weakly, so get returns null if it was never set or has been
        // collected; the log line is then the only record of the result.
        ReportCallback callback = listenerRef.get();
        if (callback != null) {
            callback.onCode(type);
        }
    }

    /** The network's SDK could not be started. */
    public void notifyError(int type, String message) {
        LogImp.logDebug(TAG, "init failed " + type + " " + message, false);
        // As in notifyReady, a cleared reference means the error goes only to the log.
        ReportCallback callback = listenerRef.get();
        if (callback != null) {
            callback.onError(type, message);
        }
    }
}
