package com.weldeza.ads;

/**
 * The ad event part of the SDK's config as ResponseParser reads it (EndcardConfig.adEvent): its code, message, event
 * type, event data and time.
 */
public class AdEvent2 {
    public final int kind;
    public int code;
    public String message;
    public int eventType;
    public String eventData;
    public int timestamp;

    public AdEvent2(int kind) {
        this.kind = kind;
    }
}
