/*
 * Holds the session and Twitter auth config it was built with, in final fields that never change
 * afterwards.
 */
package com.weldeza.ads;

import com.twitter.sdk.android.core.TwitterAuthConfig;

/**
 * Signs an API client's requests with a session and the app's Twitter keys.
 */
public class SessionAuthHandler {
    public final AdResponse session;
    public final TwitterAuthConfig authConfig;

    public SessionAuthHandler(AdResponse session, TwitterAuthConfig authConfig) {
        this.session = session;
        this.authConfig = authConfig;
    }
}
