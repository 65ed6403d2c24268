/*
 * Static helpers shared by the ad code: thin wrappers over Android's Log, a pass-through that
 * queues a backend call with its callback, a forwarder of ad-network events, and per-slot banner
 * handling. The banner part keeps one dispatcher per slot number in a static map. registerListener
 * and unregisterListener change that dispatcher's listener set, and loadBanner hands the same
 * dispatcher to each BannerAd it creates. Listeners therefore belong to a slot, not to one load,
 * so a listener registered on a slot hears the banners later loaded in it.
 */
package com.weldeza.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.jsbridge.ajBNyY;
import com.openmediation.sdk.banner.BannerAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Log output of the SDK's helpers.
 */
public class GpUtil {

    /**
     * Writes an error and its stack trace to the log under the tag.
     */
    /** Sends a task SDK backend call; the answer goes to the callback (Logger2.addListener). */
    public static void enqueue(ApiRequest request, AdLoadCallback callback) {
        com.app.walk.core.util.Logger2.addListener(request, callback);
    }

    public static void logError(String tag, Throwable error) {
        // String.valueOf turns a null error into the text "null" instead of throwing, and the
        // throwable itself is passed on so the log carries its stack trace.
        Log.e(tag, String.valueOf(error), error);
    }

    /**
     * Writes an error message to the log under the tag.
     */
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Writes an info message to the log under the SDK's tag.
     */
    public static void logInfo(String message) {
        Log.i("GpUtil", message);
    }

    /**
     * Writes a debug message to the log under the tag.
     */
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Writes a verbose message to the log under the tag.
     */
    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    /**
     * Opens the offer wall of the ad router's request (AdRouter's request handlers): the network's kind with the
     * network, the placement and the config text it concerns, as the ad module's loader takes them.
     */
    public static void reportEvent(int kind, String network, String placement, String config) {
        // A new object is made for every call, and nothing is kept between events.
        new ajBNyY(0).SHV6Fs4o(kind, network, placement, config);
    }

    /** The banner listeners of each ad slot, told of the banners loaded in it. */
    private static final Map<Integer, BannerAdDispatcher> bannerDispatchers = new HashMap<>();

    /**
     * Creates the slot's dispatcher on first use and returns the same one afterwards. The method
     * is synchronized because HashMap has no locking of its own, so two callers cannot each create
     * a dispatcher for one slot.
     */
    private static synchronized BannerAdDispatcher bannerDispatcher(int slot) {
        BannerAdDispatcher dispatcher = bannerDispatchers.get(slot);
        if (dispatcher == null) {
            dispatcher = new BannerAdDispatcher();
            bannerDispatchers.put(slot, dispatcher);
        }
        return dispatcher;
    }

    /** Makes the listener one of those told of the banners of the slot (a popup layer's banner listener). */
    public static void registerListener(int slot, BannerAdListener2 listener) {
        // A null listener is ignored rather than stored.
        if (listener != null) {
            bannerDispatcher(slot).listeners.addOrReplace(listener);
        }
    }

    /** Drops the listener from those of the slot (the popup layer lets go of its banner listener). */
    public static void unregisterListener(int slot, BannerAdListener2 listener) {
        if (listener != null) {
            // Unregistering also goes through bannerDispatcher, so it creates an empty dispatcher
            // for a slot that had none.
            bannerDispatcher(slot).listeners.remove2(listener);
        }
    }

    /**
     * Loads a banner of the unit in the slot at the size (the SDK's standard size of the same dimensions, else a
     * smart banner); the slot's listeners hear how it went.
     */
    public static void loadBanner(int slot, String unitId, AdSize size) {
        // Every load on the slot gets the slot's shared dispatcher as its listener, so the outcome
        // reaches whatever listeners are registered there when it arrives.
        BannerAd ad = new BannerAd(unitId, bannerDispatcher(slot));
        // SMART is the result for a null size and for any size that matches none of the three
        // standard sizes below.
        com.openmediation.sdk.banner.AdSize sdkSize = com.openmediation.sdk.banner.AdSize.SMART;
        if (size != null) {
            for (com.openmediation.sdk.banner.AdSize standard : new com.openmediation.sdk.banner.AdSize[]{
                    com.openmediation.sdk.banner.AdSize.BANNER, com.openmediation.sdk.banner.AdSize.MEDIUM_RECTANGLE,
                    com.openmediation.sdk.banner.AdSize.LEADERBOARD}) {
                // Width and height must both match exactly; a size with a matching width but
                // another height stays SMART.
                if (standard.getWidth() == size.width && standard.getHeight() == size.height) {
                    sdkSize = standard;
                }
            }
        }
        ad.setAdSize(sdkSize);
        ad.loadAd();
    }
}
