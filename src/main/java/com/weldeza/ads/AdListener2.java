package com.weldeza.ads;

/**
 * Listener for ad events; every event is optional.
 */
public interface AdListener2 {
}
