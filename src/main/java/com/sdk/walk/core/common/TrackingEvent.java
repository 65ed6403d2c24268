/*
 * Plain data: the no-argument constructor leaves status 0, which means attribution is off, and
 * leaves appId and options null; the other constructor sets all three at once.
 */
package com.sdk.walk.core.common;

/**
 * The attribution settings the task SDK was started with: whether attribution is on (status 1) and the
 * attribution app id (the key the tracker is started with).
 */
public class TrackingEvent {

    public int status;

    public String appId;

    // Further options of the attribution start; SdkInitializer gives none
    public Object options;

    public TrackingEvent() {
    }

    public TrackingEvent(int status, String appId, Object options) {
        this.status = status;
        this.appId = appId;
        this.options = options;
    }
}
