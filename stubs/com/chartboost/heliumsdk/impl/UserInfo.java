// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. What the SDK learns of the user and the
// publisher at start-up (country, internal test id, company id); unset until then.
package com.chartboost.heliumsdk.impl;

public class UserInfo {
    public static String country;
    public static String internalTestId;
    public static String companyId;
}
