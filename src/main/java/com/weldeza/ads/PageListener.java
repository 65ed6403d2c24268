/*
 * A mutable holder of one tag string, null until assigned.
 */
package com.weldeza.ads;

/**
 * The video ad that a VAST ad's trackers are sent for (TrackingEvents): its tracking tag goes with each send.
 */
public class PageListener {
    public String trackingTag;
}
