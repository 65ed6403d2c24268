// Stand-in for an entity of the Twitter Kit tweet model, a library that can't be had here. Only what the app reads:
// where it sits in the tweet's text (start, end: Entity) and the hashtag (without the '#').
package com.twitter.sdk.android.core.models;

public class HashtagEntity extends Entity {
    public final String text;

    public HashtagEntity(int start, int end, String text) {
        super(start, end);
        this.text = text;
    }
}
