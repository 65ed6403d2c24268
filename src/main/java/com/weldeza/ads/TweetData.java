/*
 * A mutable record with no logic; text and entities stay null until they are assigned.
 */
package com.weldeza.ads;

/**
 * A tweet, kept by its id in the tweet caches: its text and the entities (links, mentions, hashtags, ...) in it.
 */
public class TweetData {
    public long id;
    public String text;
    public TweetEntities entities;
}
