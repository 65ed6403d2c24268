package com.weldeza.ads;

/**
 * Marker interface.
 */
public interface MarkerInterface {

}
