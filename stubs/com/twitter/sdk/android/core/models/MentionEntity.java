// Stand-in for an entity of the Twitter Kit tweet model, a library that can't be had here. Only what the app reads:
// where it sits in the tweet's text (start, end: Entity) and the mentioned user's handle (without the '@').
package com.twitter.sdk.android.core.models;

public class MentionEntity extends Entity {
    public final String screenName;

    public MentionEntity(int start, int end, String screenName) {
        super(start, end);
        this.screenName = screenName;
    }
}
