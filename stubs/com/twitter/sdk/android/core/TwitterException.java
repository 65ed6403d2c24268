// Stand-in for the Twitter Kit's request error, a library that can't be had here. Only what the app's callbacks name.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
