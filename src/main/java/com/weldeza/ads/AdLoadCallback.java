/*
 * Callback pair that receives either a loaded ad result or a failure model.
 */
package com.weldeza.ads;

public interface AdLoadCallback {
    void onAdLoaded(AdLoadResult adResult);

    void onAdFailed(BaseModel error);
}
