// Stand-in for an entity of the Twitter Kit tweet model, a library that can't be had here. Only what the app reads:
// where it sits in the tweet's text (start, end) and the mentioned user's handle (without the '@').
package com.twitter.sdk.android.core.models;

public class MentionEntity {
    private final int start;
    private final int end;
    public final String screenName;

    public MentionEntity(int start, int end, String screenName) {
        this.start = start;
        this.end = end;
        this.screenName = screenName;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
