package com.weldeza.ads;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * ServiceLocator's ad loader: the callback that the task SDK's ad set-up for type 3 reports its
 * loads to (AppBridge hands it to AdManager.init). Each report is logged with the request type it
 * answers: a result with its message, a model as it came.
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
        LogImp.logDebug(TAG, "ad load model, type " + error.code + ", " + error.getClass().getSimpleName(), false);
    }
}
