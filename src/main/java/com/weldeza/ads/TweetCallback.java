/*
 * Tweet callback that, on success, stores the tweet in the parser's tweetCache under its id, shows
 * it on the tweet view, and then passes the result to the optional delegate. Failures go only to
 * the delegate.
 */
package com.weldeza.ads;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.tweetui.BaseTweetView;

public class TweetCallback extends TwitterCallback<TweetData> {
    public final BaseTweetView tweetView;
    public final TwitterCallback<TweetData> delegate;
    public final TweetEntityParser tweetCache;

    public TweetCallback(BaseTweetView tweetView, TweetEntityParser tweetCache,
                         TwitterCallback<TweetData> delegate) {
        this.tweetView = tweetView;
        this.tweetCache = tweetCache;
        this.delegate = delegate;
    }

    @Override
    public void success(CallbackResult result) {
        TweetData tweet = (TweetData) result.data;
        // The tweet is cached before setTweet, so the cache already holds it when the view
        // updates.
        tweetCache.tweetCache.put(tweet.id, tweet);
        tweetView.setTweet((TweetData) result.data);
        // With a null delegate, caching and updating the view are the only effects.
        if (delegate != null) {
            delegate.success(result);
        }
    }

    @Override
    public void failure(TwitterException exception) {
        if (delegate != null) {
            delegate.failure(exception);
        }
    }
}
