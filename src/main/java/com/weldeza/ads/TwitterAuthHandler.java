/*
 * Base for an authorization flow that keeps the Twitter auth config and request code; subclasses
 * implement authorize against an Activity.
 */
package com.weldeza.ads;

import android.app.Activity;

import com.app.walk.sdk.ads.AdResponse;
import com.twitter.sdk.android.core.TwitterAuthConfig;

public abstract class TwitterAuthHandler {
    public final int requestCode;
    public final TwitterAuthConfig authConfig;

    public TwitterAuthHandler(TwitterAuthConfig authConfig, TwitterCallback<AdResponse> callback, int requestCode) {
        this.authConfig = authConfig;
        this.requestCode = requestCode;
    }
    public abstract boolean authorize(Activity activity);
}
