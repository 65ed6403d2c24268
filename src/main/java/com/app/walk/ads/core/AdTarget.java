/*
 * A mutable data holder extending StatusInfo; its public fields start at zero or null until a
 * caller fills them.
 */
package com.app.walk.ads.core;

import com.weldeza.ads.StatusInfo;

/**
 * One request of the page to the ad router: what it asks for (type), on which placement and ad network. The
 * channel and style pick the router slot of the network the request is for (CacheLookup.mapAdType). As a
 * task's ad (RegistryItem.getAdData) it also carries its state code and source (StatusMapper reads them).
 */
public class AdTarget extends StatusInfo {
    public int type;
    public String placement;
    public String network;
    public int channel;
    public int style;
}
