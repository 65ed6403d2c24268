/*
 * Holds a request's name, its ad info and headers in final fields set once by the constructor;
 * subclasses decide what reportImpression does.
 */
package com.weldeza.ads;

/**
 * A named request about a VAST ad (TrackedRequest): its name, the ad as VastXmlParser read it and its headers;
 * the subclass reports the ad's impression.
 */
public abstract class BaseRequest3 {
    public final String name;
    public final RequestInfo requestInfo;
    public final RequestHeaders headers;

    public BaseRequest3(String name, RequestInfo requestInfo, RequestHeaders headers) {
        this.name = name;
        this.requestInfo = requestInfo;
        this.headers = headers;
    }

    public abstract void reportImpression();
}
