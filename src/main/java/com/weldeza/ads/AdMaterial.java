package com.weldeza.ads;

/**
 * The material (creative) of a loaded ad, as the ad SDK's events carry it.
 */
public class AdMaterial {
}
