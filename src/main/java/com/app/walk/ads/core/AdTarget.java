package com.app.walk.ads.core;

/**
 * One request of the page to the ad router: what it asks for (type), on which placement and ad network. The
 * channel and style pick the router slot of the network the request is for (RequestFactory.mapAdType).
 */
public class AdTarget {
    public int type;
    public String placement;
    public String network;
    public int channel;
    public int style;
}
