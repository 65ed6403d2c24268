package com.weldeza.ads;

/**
 * The texts the ad adapters send to their event sink: the adapter type with its result or extra text.
 */
public final class CallbackMessages {

    private CallbackMessages() {
    }

    public static String getMessage(int type, boolean success) {
        return type + ":" + success;
    }

    public static String getMessage(int type, String extra) {
        return type + ":" + (extra == null ? "" : extra);
    }
}
