// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Values kept for the whole process once
// found: the advertising id (NetworkRequest looks it up) and the session id (NetworkExecutor makes it on first send).
package com.chartboost.heliumsdk.impl;

public class AppInfo {
    public static String advertisingId;
    public static String sessionId;
}
