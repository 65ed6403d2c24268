package com.weldeza.ads;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Receives the messages bridge pages send that no handler of their own takes (BridgeHandlerMap forwards them); the
 * app acts on none of them, so each is written to the log.
 */
public final class MessageCenter {
    private static final String TAG = "MessageCenter";
    private static volatile MessageCenter instance;

    public static MessageCenter getInstance() {
        if (instance == null) {
            synchronized (MessageCenter.class) {
                if (instance == null) {
                    instance = new MessageCenter();
                }
            }
        }
        return instance;
    }

    public void handle(String data) {
        LogImp.logDebug(TAG, "message: " + data, false);
    }
}
