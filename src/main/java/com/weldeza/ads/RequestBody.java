/*
 * Wraps the body bytes; the array is kept as given, not copied.
 */
package com.weldeza.ads;

/**
 * The body a Downloader request sends.
 */
public class RequestBody {

    public final byte[] bytes;

    public RequestBody(byte[] bytes) {
        this.bytes = bytes;
    }
}
