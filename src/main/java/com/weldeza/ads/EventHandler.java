/*
 * Handler on the main looper that queues empty messages by kind. It overrides no handleMessage, so
 * the messages arrive and are ignored.
 */
package com.weldeza.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A tracking session's handler on the main thread: dispatch sends it a message of that kind (1: the session's setting
 * changed, LogReporter). The code shows no handling of the messages, so they are delivered and dropped.
 */
public class EventHandler extends Handler {

    public EventHandler() {
        // Bound to the main looper, so messages are delivered on the main thread whichever thread
        // sends them.
        super(Looper.getMainLooper());
    }

    public void dispatch(int what) {
        // Sends an empty message with only its what code set.
        sendEmptyMessage(what);
    }
}
