/*
 * Handles the end of an asset download for one ad location. On success it picks the cache for the
 * ad type (0, 1, or 2 via a per-location map) and ensures a request entry exists for the location.
 * It then passes that entry to the cache's dispatcher, which either starts a video download or
 * reports no ad found, and fires the type's success notification. On failure it builds a result
 * event with code 4 and posts it through sdk.REjt8LoT.
 */
package com.weldeza.ads;

import com.dravodex.sdk.Chartboost;
import com.dravodex.sdk.Events.ChartboostCacheError;
import com.dravodex.sdk.Model.CBError;
import com.dravodex.sdk.Model.Xw6rDY;
import com.dravodex.sdk.kSZK46;

import java.lang.ref.WeakReference;

/**
 * Keeps the SDK, ad type, location and unit given at construction so the download result can be
 * routed later.
 */
public final class AssetDownloadCallback implements AssetDownloadListener {

    public final kSZK46 sdk;
    public final int adType;
    public final String location;
    public final AdUnitData adUnit;

    public AssetDownloadCallback(kSZK46 sdk, int adType, String location, AdUnitData adUnit) {
        this.sdk = sdk;
        this.adType = adType;
        this.location = location;
        this.adUnit = adUnit;
    }

    @Override
    public final void onAssetsDownloaded(boolean z, int i, int i2) {
        CachedAd cachedAd;
        AdSettings storedSettings;
        AdTracker.ResultEvent adResultEvent;
        kSZK46 sdk = this.sdk;
        int i3 = this.adType;
        String str = this.location;
        Xw6rDY unit = this.adUnit;
        if (z) {
            String str2 = "";
            // A null unit is reported with an empty string instead of reading its field.
            String str3 = unit == null ? str2 : unit.g8uRjFWg;
            if (i3 == 0) {
                cachedAd = sdk.DZk3zB7e;
            } else if (i3 != 1) {
                cachedAd = null;
                // Types other than 0, 1 and 2 leave cachedAd null and end in reportCacheFailure
                // below.
                if (i3 == 2) {
                    LocalAdCache localAdCache = sdk.acoggwJu;
                    if (localAdCache != null) {
                        cachedAd = (AdModel) localAdCache.ads.get(str);
                    } else {
                        // cachedAd stays null here, so reportCacheFailure also runs below.
                        ImpressionLogger.reportMissingCache(sdk, str, str3);
                    }
                }
            } else {
                cachedAd = sdk.pUcRj1on;
            }
            if (cachedAd != null) {
                // An entry is created only when the location has none, so later callbacks reuse
                // the first entry and its id.
                if (cachedAd.findRequest(str) == null) {
                    synchronized (cachedAd) {
                        // The id is taken and incremented under the cache lock, so a counter at 5
                        // gives this entry 5 and leaves 6; the entry goes in both the map and the
                        // queue.
                        AdSettings adSettings = new AdSettings(cachedAd.nextRequestId++, str, 6);
                        adSettings.adUnit = unit;
                        cachedAd.requests.put(str, adSettings);
                        cachedAd.requestQueue.add(adSettings);
                    }
                }
                synchronized (cachedAd) {
                    storedSettings = cachedAd.requests.get(str);
                }
                if (storedSettings != null) {
                    AdRequestDispatcher adRequestDispatcher = cachedAd.dispatcher;
                    // Without a dispatcher that accepts the unit, nothing is dispatched and only
                    // the notification below runs.
                    if (adRequestDispatcher != null && adRequestDispatcher.accepts(storedSettings.adUnit)) {
                        AdRequestDispatcher adRequestDispatcher2 = cachedAd.dispatcher;
                        Xw6rDY requestUnit = storedSettings.adUnit;
                        // A unit-less request is reported as NO_AD_FOUND, but only if the weakly
                        // held listener is still alive.
                        if (requestUnit == null) {
                            WeakReference<AdRequestListener> weakReference = adRequestDispatcher2.listenerRef;
                            if (weakReference != null) {
                                AdRequestListener adListener = weakReference.get();
                                if (adListener != null) {
                                    adListener.onRequestFailed(storedSettings, CBError.CBImpressionError.NO_AD_FOUND);
                                }
                            }
                        } else {
                            VideoDownloader videoDownloader = adRequestDispatcher2.videoDownloader;
                            String str4 = requestUnit.T6zqwhxG;
                            String str5 = storedSettings.adUnit.qFOv7pZ6;
                            videoDownloader.download(str4, str5, false, null);
                        }
                    }
                }
                if (i3 == 0) {
                    Chartboost.MoCLuCHt(str);
                } else if (i3 != 1) {
                    if (i3 == 2) {
                        // Reaching here with type 2 means cachedAd came from acoggwJu, so that map
                        // is non-null; the callback may still be absent.
                        ShowCallback showCallback = sdk.acoggwJu.ads.get(str);
                        if (showCallback != null) {
                            showCallback.onCacheSuccess(str3);
                        }
                    }
                } else {
                    Chartboost.SzWa2aSt(str);
                }
            } else {
                ImpressionLogger.reportCacheFailure(sdk, str, i3, str3);
            }
        } else {
            String str6 = unit == null ? "" : unit.g8uRjFWg;
            if (i3 == 0) {
                adResultEvent = sdk.AEjiVMbE.new ResultEvent(4, str,
                        CBError.CBImpressionError.ASSETS_DOWNLOAD_FAILURE, null, false, str6);
            } else if (i3 != 1) {
                adResultEvent = null;
                if (i3 == 2) {
                    LocalAdCache failureCache = sdk.acoggwJu;
                    AdModel adModel = failureCache == null ? null : failureCache.ads.get(str);
                    if (adModel != null) {
                        // Type 2 puts the error in the cache-error slot and needs a model for the
                        // location; otherwise no event is built.
                        adResultEvent = adModel.tracker.new ResultEvent(4, str, null,
                                new ChartboostCacheError(ChartboostCacheError.Code.ASSET_DOWNLOAD_FAILURE), false,
                                str6);
                    }
                }
            } else {
                adResultEvent = sdk.CmwPGmXk.new ResultEvent(4, str,
                        CBError.CBImpressionError.ASSETS_DOWNLOAD_FAILURE, null, false, str6);
            }
            // No event exists for type 2 without a model or for types above 2, so nothing is
            // posted.
            if (adResultEvent != null) {
                sdk.REjt8LoT.post(adResultEvent);
            }
        }
    }
}
