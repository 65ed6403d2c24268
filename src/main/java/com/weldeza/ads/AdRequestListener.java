/*
 * A one-method listener given the failed request's AdSettings and its CBImpressionError.
 */
package com.weldeza.ads;

import com.dravodex.sdk.Model.CBError;

/**
 * Hears that an ad request failed, with the impression error.
 */
public interface AdRequestListener {
    void onRequestFailed(AdSettings request, CBError.CBImpressionError error);
}
