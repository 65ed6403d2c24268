// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Whether load events are
// reported to the server; nothing turns it on here.
package com.chartboost.heliumsdk.impl;

public class SdkFlags {
    public static boolean enabled;
}
