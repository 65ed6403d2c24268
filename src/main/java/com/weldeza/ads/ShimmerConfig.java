/*
 * Plain data holder with no defaults: the fields stay null or zero until assigned.
 */
package com.weldeza.ads;

/**
 * One animation of an ad's view, as its template gives it: the kind ("marquee", "shine", "waggle", "scale", ...),
 * how long one run takes in seconds, and the width of the marquee and of the shine.
 */
public class ShimmerConfig {
    public String type;
    public double durationSeconds;
    public int width;
    public int shineWidth;
}
