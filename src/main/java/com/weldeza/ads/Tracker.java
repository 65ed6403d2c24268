package com.weldeza.ads;

/**
 * Empty interface that declares no methods.
 */
public interface Tracker {
}
