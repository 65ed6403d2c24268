package com.weldeza.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * One ad network's adapter: made from its RequestConfig, started with init, asked with hasAds whether it has an ad
 * for a placement. The router that made it is kept in listener; the config's callback in listenerRef.
 */
public abstract class AdBase {

    public static final String TAG = "AdBase";

    public RequestConfig config;
    public EventSink eventSink;
    // The router that made this adapter (AdRouter sets it, or attachHost)
    public Object listener;
    public WeakReference<ReportCallback> listenerRef = new WeakReference<>(null);
    public WeakReference<Context> contextRef = new WeakReference<>(null);
    // Whether the network has started, and why it did not if it failed
    public volatile boolean ready;
    public volatile String lastError;

    public AdBase(RequestConfig config, EventSink eventSink) {
        this.config = config;
        this.eventSink = eventSink;
    }

    public abstract void init(Context context);

    public abstract boolean hasAds(int type, String placement);

    /**
     * The adapter type (the config type the adapters are kept under) of a router slot: 3 IronSource, 4 AdTiming,
     * 5 Adjoe, 6 Tapjoy, 7 OkSpin, 8 Fyber; 0 for no adapter.
     */
    public static int typeForSlot(int slot) {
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
                return 0;
        }
    }

    public void attachHost(Object host) {
        this.listener = host;
    }

    /** The network of this type has started. */
    public void notifyReady(int type) {
        ready = true;
        lastError = null;
        LogImp.logDebug(TAG, "ready: " + type, false);
    }

    /** The network of this type could not start. */
    public void notifyError(int type, String message) {
        ready = false;
        lastError = message;
        LogImp.logDebug(TAG, "error: " + type + " " + message, false);
    }
}
