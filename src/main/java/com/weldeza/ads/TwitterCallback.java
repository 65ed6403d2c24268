/*
 * Subclasses implement both methods: one receives the wrapped result, the other the exception the
 * request failed with.
 */
package com.weldeza.ads;

import com.twitter.sdk.android.core.TwitterException;

/**
 * Callback of a Twitter request: success receives the result (its data and the raw response), failure the error.
 */
public abstract class TwitterCallback<T> {

    public abstract void success(CallbackResult<T> result);

    public abstract void failure(TwitterException exception);
}
