package com.weldeza.ads;

import android.content.Context;
import android.util.Log;

/**
 * Reports errors the SDK handled, with the file and method they happened in.
 */
public class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    /**
     * Writes the error and where it happened to the error log.
     *
     * @param context    the caller's context; the callers pass none
     * @param message    what went wrong
     * @param fileName   the file the error happened in
     * @param methodName the method the error happened in
     */
    public static void reportError(Context context, String message, String fileName, String methodName) {
        Log.e(TAG, fileName + "#" + methodName + ": " + message);
    }
}
