// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The session id that load
// events carry (made on the first load).
package com.chartboost.heliumsdk.impl;

public class SessionIds {
    public static String sessionId;
}
