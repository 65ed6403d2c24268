// Stand-in for the Twitter Kit tweet model's user, a library that can't be had here. Only the member the app reads.
package com.twitter.sdk.android.core.models;

public class User {

    /** The user's handle, without the '@'. */
    public String screenName;
}
