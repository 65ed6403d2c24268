/*
 * Holds header-name constants; the private constructor keeps the class from being instantiated.
 */
package com.weldeza.ads;

/**
 * Names of the response headers the file cache reads.
 */
public final class HeaderMap {

    public static final String contentLengthKey = "Content-Length";

    private HeaderMap() {
    }
}
