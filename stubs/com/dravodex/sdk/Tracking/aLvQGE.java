// Stand-in for the ad SDK's tracking (com.dravodex.sdk.Tracking), a library that can't be had here. A tracking event
// of an error (name, message, location, ad id), reported as the other events are.
package com.dravodex.sdk.Tracking;

public class aLvQGE extends Xw6rDY {
    public aLvQGE(String name, String message, String location, String adId) {
        super(name, message, location, adId);
    }
}
