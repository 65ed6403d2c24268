/*
 * A lazily created process singleton that keeps a per-slot map of ready ads. postEvent stores an
 * event's value under its slot, getAdModel casts that value back, and clearCache drops it together
 * with the slot's three preference keys. The two request methods call their listener or callback
 * synchronously with success, so callers see the result before the call returns. The context is
 * the application context of the first caller, and contexts passed later are ignored.
 */
package com.weldeza.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad SDK's request manager, one for the process, made for the application's context on first use
 * (RewardFactory.getImageCacheFile makes sure it is there before the image cache is used).
 */
public class AdRequestManager {

    /**
     * Volatile, so the double-checked locking in getManager lets other threads see a fully built
     * instance.
     */
    private static volatile AdRequestManager manager;

    public final Context context;

    /** The SDK's network core, which the next ad is requested from (ResultSink's preload). */
    public final com.bytedance.sdk.openadsdk.core.aLvQGE<com.bytedance.sdk.openadsdk.b.Xw6rDY> adCore =
            AppContextHolder.getCore();

    /** The ad each slot has ready, as the last ad event posted for the slot left it. */
    public final Map<Integer, Object> readyAds = new ConcurrentHashMap<>();

    /**
     * Private, so getManager is the only way to make an instance.
     */
    private AdRequestManager(Context context) {
        this.context = context;
    }

    public static AdRequestManager getManager(Context context) {
        if (manager == null) {
            synchronized (AdRequestManager.class) {
                if (manager == null) {
                    // Only the first call's context is used, since later calls return the stored
                    // instance; a null first context is kept as null.
                    manager = new AdRequestManager(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return manager;
    }

    /**
     * Loads an ad's material and tells the listener (ShowAdCallback). The stand-in SDK's ads carry no files to
     * fetch, so the material is there at once.
     */
    public void requestAd(AdModel ad, TimingStats stats, AdListener2 listener) {
        // Calls back on the caller's thread before returning, with a fresh result (code 0, null
        // message); the ad and the stats are not read.
        listener.onLoaded(new AdLoadResult());
    }

    /** Loads an ad's material for the slot and tells the callback (LoadCallbackWrapper), as requestAd does. */
    public void requestAdWithSlot(AdModel ad, AdSlot adSlot, TimingStats stats, RequestCallback callback) {
        // Always reports success synchronously; onFailure is never called from here.
        callback.onSuccess();
    }

    /** An ad event (slot, ad): the ad is the one the slot has ready. */
    public void postEvent(LongTable event) {
        // A later event for the same slot replaces the earlier ad. ConcurrentHashMap rejects null
        // values, so an event whose value is null throws.
        readyAds.put(event.slot, event.value);
    }

    /** The ad the slot (an ad type) has ready, or null (MaterialCacheTask). */
    public AdModel getAdModel(int adType) {
        // readyAds accepts any Object from postEvent, so the cast throws ClassCastException if the
        // slot holds something other than an AdModel.
        return (AdModel) readyAds.get(adType);
    }

    /** Forgets the slot's ready ad and its cached material's record in the "tt_openad" settings. */
    public void clearCache(int adType) {
        readyAds.remove(adType);
        // Each key is a name followed by the slot number, so slot 3 clears
        // "material_expiration_time3", "video_has_cached3" and "image_has_cached3". apply writes
        // the change in the background.
        context.getSharedPreferences("tt_openad", Context.MODE_PRIVATE).edit()
                .remove("material_expiration_time" + adType)
                .remove("video_has_cached" + adType)
                .remove("image_has_cached" + adType)
                .apply();
    }

    /** The folder in the cache that the ads' video files are kept in (RewardFactory.getCacheFile). */
    public String getCacheDir() {
        // A fixed folder name, the same for every slot.
        return "openad_video_cache";
    }

    /** Whether an image's file is in the open ads' image cache, under its key or else the md5 of its address. */
    public boolean isImageCached(String url, String key) {
        // A null or empty key falls back to the md5 of the address, and if that is null the image
        // counts as not cached.
        String name = android.text.TextUtils.isEmpty(key) ? Md5Util.md5(url) : key;
        // Only a regular file counts, so a directory at that path reads as not cached.
        return name != null && RewardFactory.getImageCacheFile(name, 0).isFile();
    }

    /**
     * Told when an ad's material is loaded or not. ShowAdCallback takes onLoaded/onFailed, AdCallback
     * onAdFailed/onAdTimeout; each leaves the others as they are here.
     */
    public interface AdListener2 {
        /**
         * All four methods have empty defaults, so an implementer overrides only the ones it needs
         * and the rest do nothing.
         */
        default void onLoaded(AdLoadResult loadResult) {
        }

        default void onFailed() {
        }

        default void onAdFailed(AdError2 error) {
        }

        default void onAdTimeout() {
        }
    }

    /** Told whether a request succeeded (LoadCallback, LoadCallbackWrapper). */
    public interface RequestCallback {
        void onSuccess();

        void onFailure(int code, String message);
    }
}
