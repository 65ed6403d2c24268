package com.weldeza.ads;

/**
 * Notes where a handled error happened (the debug log of the app's callbacks).
 */
public final class ErrorTrace {
    /**
     * Only the static trace method is used, so the class cannot be instantiated.
     */
    private ErrorTrace() {
    }

    public static void trace(String where) {
        // Writes a debug line naming where the error happened.
        Log2.d("error in " + where);
    }
}
