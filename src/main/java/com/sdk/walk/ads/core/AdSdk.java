/*
 * Routes ad results from the YoWin ad manager to listeners the app sets at runtime. Both listeners
 * are static fields guarded by the class lock; the setters write them and the private getters read
 * them, so each callback fetches the current listener when it fires rather than when the load or
 * show began. loadNativeAd looks up the placement's size and view ids in the NativeViewRegistry,
 * falling back to zero size and a default view binder, and wraps the native listener.
 * showRewardVideo wraps every reward video callback, turning each placement id and error message
 * into an AdEvent.
 */
package com.sdk.walk.ads.core;

import com.weldeza.ads.AdEvent;
import com.weldeza.ads.AdEventListener3;
import com.weldeza.ads.ServiceLocator;
import com.yowin.walk.sdk.ads.RewardVideoListener;
import com.yowin.walk.sdk.ads.YoWinAdManager;

import android.view.View;

/**
 * The ad SDK core's entry points on the YoWin SDK: native ads for a placement (made with the params registered in
 * ServiceLocator's NativeViewRegistry, reported to the native ad listener) and reward videos (reported to the ad
 * listener; while none is set, to ServiceLocator's reward video bridge).
 */
public final class AdSdk {

    /**
     * Read only through nativeListener(); while null, native ad callbacks are dropped.
     */
    private static NativeAdListener nativeAdListener;
    /**
     * Read only through adListener(), which turns to ServiceLocator's secondaryService while this
     * is null.
     */
    private static AdEventListener3 adListener;

    private AdSdk() {
    }

    /** The listener native ad results go to; null removes it. */
    public static synchronized void setNativeAdListener(NativeAdListener listener) {
        // Written under the class lock that nativeListener() reads under, so a callback on another
        // thread sees the latest value.
        nativeAdListener = listener;
    }

    /** The listener reward video events go to; null puts back ServiceLocator's reward video bridge. */
    public static synchronized void setAdListener(AdEventListener3 listener) {
        adListener = listener;
    }

    private static synchronized NativeAdListener nativeListener() {
        return nativeAdListener;
    }

    private static synchronized AdEventListener3 adListener() {
        if (adListener != null) {
            return adListener;
        }
        // Looked up on every call, so a bridge set later is used; a secondaryService that is not
        // an AdEventListener3 yields null and the event is dropped.
        Object bridge = ServiceLocator.getInstance().secondaryService;
        return bridge instanceof AdEventListener3 ? (AdEventListener3) bridge : null;
    }

    /** Loads a native ad for the placement with its registered params; the native ad listener hears how it went. */
    public static void loadNativeAd(String placementId) {
        // The cast needs nativeViewRegistry to be a NativeViewRegistry, or it throws
        // ClassCastException; a null registry throws when its lock is read.
        NativeViewRegistry registry = (NativeViewRegistry) ServiceLocator.getInstance().nativeViewRegistry;
        NativeAdParams params;
        // Only the map lookup is locked; the params are read after the lock is released.
        synchronized (registry.lock) {
            params = registry.paramsByPlacement.get(placementId);
        }
        // Zero width and height reach the manager when no params or no size were registered; for a
        // placement registered at 320 by 50 without a viewBinder, it gets 320, 50 and the default
        // binder's ids.
        int width = 0;
        int height = 0;
        NativeAdParams.TaskHandler binder = new NativeAdParams.TaskHandler();
        if (params != null) {
            if (params.size != null) {
                width = params.size.width;
                height = params.size.height;
            }
            if (params.viewBinder != null) {
                binder = params.viewBinder;
            }
        }
        // A new listener is built per call; it keeps no state and only forwards.
        YoWinAdManager.loadNativeAd(placementId, width, height, binder.containerId, binder.titleId, binder.descId,
                binder.callToActionId, new com.yowin.walk.sdk.ads.NativeAdListener() {
                    @Override
                    public void onAdLoaded(String id, View nativeAdView) {
                        // Fetched when the callback fires, so a listener set or cleared after
                        // loading decides where the result goes.
                        NativeAdListener listener = nativeListener();
                        if (listener != null) {
                            listener.onAdLoaded(id, nativeAdView);
                        }
                    }

                    @Override
                    public void onAdLoadFailed(String id, String errorMessage) {
                        NativeAdListener listener = nativeListener();
                        if (listener != null) {
                            listener.onAdLoadFailed(id, errorMessage);
                        }
                    }

                    @Override
                    public void onAdShowed(String id) {
                        NativeAdListener listener = nativeListener();
                        if (listener != null) {
                            listener.onAdShowed(id);
                        }
                    }

                    @Override
                    public void onAdClicked(String id) {
                        NativeAdListener listener = nativeListener();
                        if (listener != null) {
                            listener.onAdClicked(id);
                        }
                    }
                });
    }

    /** Shows a reward video for the scene; the ad listener hears each of its events. */
    public static void showRewardVideo(String scene) {
        // Every callback looks up adListener() when it fires; with neither a listener nor a bridge
        // the event is dropped.
        YoWinAdManager.showRewardVideo(scene, new RewardVideoListener() {
            @Override
            public void onAdReady(boolean isCache) {
                AdEventListener3 listener = adListener();
                if (listener != null) {
                    // isCache passes straight through; no AdEvent is built for this callback.
                    listener.onAdReady(isCache);
                }
            }

            @Override
            public void onAdShowed(String placementId) {
                AdEventListener3 listener = adListener();
                if (listener != null) {
                    listener.onAdShowed(event(placementId, null));
                }
            }

            @Override
            public void onAdShowFailed(String placementId, String errorMessage) {
                AdEventListener3 listener = adListener();
                if (listener != null) {
                    // The only callback that puts a message into the event; the others pass null.
                    listener.onAdShowFailed(event(placementId, errorMessage));
                }
            }

            @Override
            public void onRewardVideoStarted(String placementId) {
                AdEventListener3 listener = adListener();
                if (listener != null) {
                    listener.onRewardVideoStarted(event(placementId, null));
                }
            }

            @Override
            public void onRewardVideoCompleted(String placementId) {
                AdEventListener3 listener = adListener();
                if (listener != null) {
                    listener.onRewardVideoCompleted(event(placementId, null));
                }
            }

            @Override
            public void onUserRewarded(String placementId) {
                AdEventListener3 listener = adListener();
                if (listener != null) {
                    listener.onUserRewarded(event(placementId, null));
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                AdEventListener3 listener = adListener();
                if (listener != null) {
                    listener.onAdClicked(event(placementId, null));
                }
            }

            @Override
            public void onAdClosed(String placementId) {
                AdEventListener3 listener = adListener();
                if (listener != null) {
                    listener.onAdClosed(event(placementId, null));
                }
            }
        });
    }

    /** An event's payload as the listener reads it: the placement, and a failure's message. */
    private static AdEvent event(String placementId, String message) {
        AdEvent event = new AdEvent();
        // storage carries the placement id and guard the message, which is null for every callback
        // except onAdShowFailed.
        event.storage = placementId;
        event.guard = message;
        return event;
    }
}
