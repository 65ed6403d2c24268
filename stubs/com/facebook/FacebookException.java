// Stand-in for the Facebook SDK (core), which can't be had here. The SDK's exception. When one is made the SDK asks
// whether its error-report feature is enabled; hEIhrqqe is the deferred step that receives the answer, and keeps the
// message as an error report when the feature is enabled.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class FacebookException extends RuntimeException {
    private static final List<String> errorReports = new ArrayList<>();

    /**
     * Starts no error-report check here, as Facebook's constructor may for a sampled message.
     */
    public FacebookException(String message) {
        super(message);
    }

    public static void hEIhrqqe(String message, boolean enabled) {
        if (enabled && message != null) {
            synchronized (errorReports) {
                errorReports.add(message);
            }
        }
    }
}
