/*
 * Keeps the URL text as given and parses out its host once, in the constructor; asText returns
 * that same text unchanged.
 */
package com.weldeza.ads;

import android.net.Uri;

/**
 * An address on the local web server, as the full URL text.
 */
public class ServerAddress {

    public final String rawUrl;
    /** The host part of the URL (null when it has none). */
    public final String host;

    public ServerAddress(String rawUrl) {
        this.rawUrl = rawUrl;
        this.host = Uri.parse(rawUrl).getHost();
    }

    /**
     * The full URL text.
     */
    public String asText() {
        return rawUrl;
    }
}
