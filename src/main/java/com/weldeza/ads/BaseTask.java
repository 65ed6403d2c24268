/*
 * Pairs a request with the call made for it, which comes from a RequestRunner built in the
 * constructor, so any Exception it throws escapes construction.
 */
package com.weldeza.ads;

/**
 * A Downloader request run off the caller's thread: session is the call that sends it, requestId the request.
 */
public class BaseTask {

    public final HttpCall session;
    public final Downloader requestId;

    public BaseTask(Downloader request) throws Exception {
        this.requestId = request;
        this.session = new RequestRunner(request).result;
    }
}
