// Stand-in for the ad SDK's tracking (com.dravodex.sdk.Tracking), a library that can't be had here. One tracking event:
// its name, message, location and ad id.
package com.dravodex.sdk.Tracking;

public class Xw6rDY {
    public final String name;
    public final String message;
    public final String location;
    public final String adId;

    public Xw6rDY(String name, String message, String location, String adId) {
        this.name = name;
        this.message = message;
        this.location = location;
        this.adId = adId;
    }
}
