/*
 * Implements AdLoadCallback by writing each report to LogImp as a debug line under the AdTracker
 * tag, never uploaded, and drops null reports. ResultEvent is a non-static inner class, so each
 * event must be made from a tracker instance, and when it runs it logs through that tracker's
 * onAdLoaded.
 */
package com.weldeza.ads;

import com.dravodex.sdk.Events.ChartboostCacheError;
import com.dravodex.sdk.Model.CBError;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * ServiceLocator's ad loader: the callback that the task SDK's ad set-up for type 3 reports its
 * loads to (AppBridge hands it to AdManager.init). Each report is logged with the request type it
 * answers: a result with its message, a model as it came. It also hears an ad network's events (ResultEvent).
 */
public class AdTracker implements AdLoadCallback {

    public static final String TAG = "AdTracker";

    public AdTracker() {
    }

    @Override
    public void onAdLoaded(AdLoadResult adResult) {
        if (adResult == null) {
            return;
        }
        LogImp.logDebug(TAG, "ad load result, type " + adResult.code + ", " + adResult.message, false);
    }

    @Override
    public void onAdFailed(BaseModel error) {
        if (error == null) {
            return;
        }
        // Only the model's code and class name are logged, so a BaseModel with code 3 logs "ad
        // load model, type 3, BaseModel".
        LogImp.logDebug(TAG, "ad load model, type " + error.code + ", " + error.getClass().getSimpleName(), false);
    }

    /**
     * An ad network's event about the ad of a location (AssetDownloadCallback: type 4, its assets failed to download),
     * posted to run on the main thread: it is reported to this tracker as a result, with the error.
     */
    public class ResultEvent implements Runnable {
        public final int type;
        public final String location;
        public final CBError.CBImpressionError impressionError;
        public final ChartboostCacheError cacheError;
        public final boolean shown;
        public final String creativeId;

        public ResultEvent(int type, String location, CBError.CBImpressionError impressionError,
                           ChartboostCacheError cacheError, boolean shown, String creativeId) {
            // All fields are final and set only here, so an event does not change between being
            // posted and being run.
            this.type = type;
            this.location = location;
            this.impressionError = impressionError;
            this.cacheError = cacheError;
            this.shown = shown;
            this.creativeId = creativeId;
        }

        @Override
        public void run() {
            AdLoadResult result = new AdLoadResult();
            result.code = type;
            // The impression error takes precedence over the cache error, and with neither present
            // the middle part reads "null". For example, location "main", a cache error with code
            // 7 and creative "c1" give "main, 7, creative c1".
            result.message = location + ", " + (impressionError != null ? impressionError
                    : cacheError != null ? cacheError.code : null) + ", creative " + creativeId;
            // Reports through the enclosing tracker, so the event's type becomes the logged
            // request code.
            onAdLoaded(result);
        }
    }
}
