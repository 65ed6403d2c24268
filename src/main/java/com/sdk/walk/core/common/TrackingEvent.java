package com.sdk.walk.core.common;

/**
 * The attribution settings the task SDK was started with: whether attribution is on (status 1) and the
 * attribution app id (the key the tracker is started with).
 */
public class TrackingEvent {

    public int status;

    public String appId;
}
