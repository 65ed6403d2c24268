/*
 * A plain holder of two strings, both null until the caller that drives a loader sets them.
 */
package com.weldeza.ads;

/**
 * A SCAR ad's slot as its loaders take it: the ad unit id, the key its loaded ad is kept under in AdCache, and the
 * bid's ad string that AdLoader's request carries.
 */
public class AdInfo3 {
    public String adUnitId;
    public String adString;
}
