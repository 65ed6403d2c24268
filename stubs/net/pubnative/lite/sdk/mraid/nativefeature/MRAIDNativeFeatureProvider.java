// Stand-in for PubNative HyBid's MRAID native-feature provider, a library that can't be had here. Only the member the
// app calls.
package net.pubnative.lite.sdk.mraid.nativefeature;

import java.util.ArrayList;
import java.util.List;

public class MRAIDNativeFeatureProvider {

    /** The values the ad asked the device to act on (e.g. a picture address to store), in order. */
    public final List<String> requests = new ArrayList<>();

    /** Runs one native-feature request of the ad (posted to the main thread by the app). */
    public static void hEIhrqqe(MRAIDNativeFeatureProvider provider, String value) {
        if (provider == null) {
            return;
        }
        provider.requests.add(value);
    }
}
