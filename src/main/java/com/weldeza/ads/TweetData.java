package com.weldeza.ads;

/**
 * A tweet, kept by its id in the tweet caches.
 */
public class TweetData {
    public long id;
}
