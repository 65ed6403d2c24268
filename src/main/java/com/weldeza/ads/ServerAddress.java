package com.weldeza.ads;

/**
 * An address on the local web server, as the full URL text.
 */
public class ServerAddress {

    public final String rawUrl;

    public ServerAddress(String rawUrl) {
        this.rawUrl = rawUrl;
    }
}
