// Stand-in for PubNative HyBid's device info, a library that can't be had here. Only what the app names: the listener
// told when the device info is loaded.
package net.pubnative.lite.sdk;

public class DeviceInfo {

    public interface Listener {
        void onInfoLoaded();
    }
}
