/*
 * Uses one mutable class for two different event shapes. Each constructor sets only its own group
 * of fields and leaves the other group at zero or null, and readers pick fields according to the
 * shape they expect.
 */
package com.weldeza.ads;

/**
 * An ad event in its two uses. Kind 0: the ad event part of the SDK's config as ResponseParser reads it
 * (EndcardConfig.adEvent): its code, message, event type, event data and time. Otherwise one outcome of an app-open ad
 * load that ResultSink handles: type 1 loaded (subtype 100 from the network, 101 from the cache) with the ad as data,
 * type 2 failed and type 3 timed out, with the error's code and text.
 */
public class AdEvent2 {
    public int kind;
    public int code;
    public String message;
    public int eventType;
    public String eventData;
    public int timestamp;

    public int type;
    public int subtype;
    public Object data;
    public int errorCode;
    public String errorMessage;

    public AdEvent2(int kind) {
        this.kind = kind;
    }

    /**
     * For a loaded outcome, errorCode stays 0 and errorMessage stays null.
     */
    public AdEvent2(int type, int subtype, Object data) {
        this.type = type;
        this.subtype = subtype;
        this.data = data;
    }

    /**
     * For a failure or timeout outcome, data stays null.
     */
    public AdEvent2(int type, int subtype, int errorCode, String errorMessage) {
        this.type = type;
        this.subtype = subtype;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
