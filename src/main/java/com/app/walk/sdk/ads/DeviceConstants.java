package com.app.walk.sdk.ads;

/**
 * Fixed values of the SDK's device reports.
 */
public class DeviceConstants {
    // The platform the reports come from (1: Android)
    public static final int VALUE = 1;
}
