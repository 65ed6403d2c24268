/*
 * Builds immutable error values through two static factories, each pairing a fixed code with a
 * message that names the slot's ad unit.
 */
package com.weldeza.ads;

/**
 * An error of a SCAR ad (AdLoader, ScarInterstitialAd) that its error handler receives: a load with no signal query,
 * or a show before the ad has loaded. The message names the ad unit.
 */
public class AdErrors implements Marker {
    public static final int MISSING_QUERY_INFO = 1;
    public static final int NOT_LOADED = 2;

    public final int code;
    public final String message;

    /**
     * The constructor is private, so only the factories make instances, and code is always 1 or 2.
     */
    private AdErrors(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdErrors missingQueryInfo(AdInfo3 slot) {
        // String concatenation writes a null adUnitId as the text null.
        return new AdErrors(MISSING_QUERY_INFO, "no signal query for ad unit " + slot.adUnitId);
    }

    public static AdErrors notLoaded(AdInfo3 slot) {
        return new AdErrors(NOT_LOADED, "ad unit " + slot.adUnitId + " is not loaded");
    }
}
