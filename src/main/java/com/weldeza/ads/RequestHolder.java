/*
 * Holds an EndcardCallback2, an AdMaterial and two strings; the constructor stores pid in label
 * and adId in detail.
 */
package com.weldeza.ads;

public class RequestHolder implements EmptyMarker {
    public EndcardCallback2 request;
    public AdMaterial handler;
    public String label;
    public String detail;

    public RequestHolder(EndcardCallback2 request, String pid, AdMaterial handler, String adId) {
        this.request = request;
        this.label = pid;
        this.detail = adId;
        this.handler = handler;
    }
}
