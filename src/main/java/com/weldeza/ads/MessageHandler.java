package com.weldeza.ads;

import android.os.Bundle;

/**
 * Takes the AdColony SDK's messages (FontSizeListener sets a text view's size from one), or the Vungle SDK's jobs
 * (PlacementRequestHandler). A handler takes the one kind it declares and ignores the other.
 */
public interface MessageHandler {
    default void onMessage(Message message) {
    }

    /** Runs a job with its parameters; 0 when it was handled, 1 when it was not (PlacementRequestHandler's codes). */
    default int handle(Bundle params, ReplyCallback cb) {
        return 1;
    }
}
