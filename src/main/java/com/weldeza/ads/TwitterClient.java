/*
 * Copies only the context and auth config out of a TwitterSettings at construction and ignores its
 * other fields. The volatile instance field lets a client set on one thread be seen by the others.
 */
package com.weldeza.ads;

import android.content.Context;

import com.twitter.sdk.android.core.TwitterAuthConfig;

/**
 * Twitter as the app starts it once a run (SdkInitializer, from the consumer keys of the server's config): the
 * app's context and consumer keys. instance is null until then; the starter sets it under the class lock.
 */
public class TwitterClient {

    public static volatile TwitterClient instance;

    public final Context context;
    public final TwitterAuthConfig authConfig;

    public TwitterClient(TwitterSettings settings) {
        this.context = settings.context;
        this.authConfig = settings.authConfig;
    }
}
