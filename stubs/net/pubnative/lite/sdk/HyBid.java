// Stand-in for PubNative HyBid's SDK entry point, a library that can't be had here. Only what the app names: start-up
// with the app token, reported to the listener once done.
package net.pubnative.lite.sdk;

public class HyBid {

    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    /** The token the SDK was started with, null before a successful start. */
    public static String appToken;

    /** Starts the SDK with the app's token (run once the device info is loaded); an empty token fails. */
    public static void hEIhrqqe(String token, InitialisationListener listener) {
        boolean success = token != null && !token.isEmpty();
        if (success) {
            appToken = token;
        }
        if (listener != null) {
            listener.onInitialisationFinished(success);
        }
    }
}
