package com.weldeza.ads;

/**
 * One outcome of an app-open ad load that ResultSink handles: type 1 loaded (subtype 100 from the network, 101 from
 * the cache) with the ad as data, type 2 failed and type 3 timed out, with the error's code and text.
 */
public class AdEvent2 {
    public final int type;
    public final int subtype;
    public Object data;
    public int errorCode;
    public String errorMessage;

    public AdEvent2(int type, int subtype, Object data) {
        this.type = type;
        this.subtype = subtype;
        this.data = data;
    }

    public AdEvent2(int type, int subtype, int errorCode, String errorMessage) {
        this.type = type;
        this.subtype = subtype;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
