/*
 * Each runner creates its own new HttpCall when it is constructed.
 */
package com.weldeza.ads;

/**
 * Prepares a Downloader request for sending: result is the call that runs it.
 */
public class RequestRunner {

    public final HttpCall result;

    public RequestRunner(Downloader request) {
        this.result = new HttpCall();
    }
}
