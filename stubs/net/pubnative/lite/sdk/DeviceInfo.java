// Stand-in for PubNative HyBid's device info, a library that can't be had here. Only what the app names: the listener
// told when the device info is loaded, and MoCLuCHt(info), the background load that tells it.
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public Listener listener;
    public boolean loaded;

    public static void MoCLuCHt(DeviceInfo info) {
        info.loaded = true;
        if (info.listener != null) {
            info.listener.onInfoLoaded();
        }
    }

    public interface Listener {
        void onInfoLoaded();
    }
}
