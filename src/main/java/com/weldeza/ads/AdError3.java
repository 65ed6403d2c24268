/*
 * A plain mutable holder of two strings, both null until a converter fills them.
 */
package com.weldeza.ads;

/**
 * What a reward video callback reports: the placement (the page's scene) the ad was asked for, and
 * the message of a failure.
 */
public class AdError3 {
    public String placementId;
    public String message;
}
