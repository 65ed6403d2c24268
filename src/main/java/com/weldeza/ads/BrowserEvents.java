package com.weldeza.ads;

/**
 * Base of the JavaScript bridges that the SDK's web views carry.
 */
public abstract class BrowserEvents {

    /**
     * Receives the messages a page posts for the app (action and its data).
     */
    public interface MessageListener {
        void onReceiveMessage(String action, String data);
    }
}
