package com.app.walk.core.common;

/**
 * A page's ad request as app.ads.CacheLookup reads it: the network's channel and style pick the request type, the
 * placement and extra go into the built request (AdRequest2).
 */
public class AdInfo {
    public int channel;
    public int style;
    public String placementId;
    public String extra;
}
