/*
 * The array given is stored as is, not copied, so later writes show through.
 */
package com.weldeza.ads;

/**
 * A network request's HTTP response as the ad network's requests parse it: the body's bytes (null when none came).
 */
public class LoadRequest {
    public final byte[] data;

    public LoadRequest(byte[] data) {
        this.data = data;
    }
}
