/*
 * An immutable holder of a native ad's unit id and three texts; AdResponseUtils writes them under
 * the same key names.
 */
package com.app.walk.sdk.ads;

/**
 * A native ad the SDK loaded for a unit: its texts, as the ad view shows them.
 */
public class AdResponse {
    public final String unitId;
    public final String title;
    public final String desc;
    public final String callToAction;

    public AdResponse(String unitId, String title, String desc, String callToAction) {
        this.unitId = unitId;
        this.title = title;
        this.desc = desc;
        this.callToAction = callToAction;
    }
}
