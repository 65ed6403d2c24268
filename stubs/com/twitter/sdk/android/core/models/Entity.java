// Stand-in for the Twitter Kit tweet model (a library that can't be had here): what every entity of a tweet shares,
// where it sits in the tweet's text.
package com.twitter.sdk.android.core.models;

public class Entity {
    private final int start;
    private final int end;

    public Entity(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
