// Stand-in for an entity of the Twitter Kit tweet model, a library that can't be had here. Only what the app reads:
// where it sits in the tweet's text (start, end) and the hashtag (without the '#').
package com.twitter.sdk.android.core.models;

public class HashtagEntity {
    private final int start;
    private final int end;
    public final String text;

    public HashtagEntity(int start, int end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
