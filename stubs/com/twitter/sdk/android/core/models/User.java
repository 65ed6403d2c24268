// Stand-in for the Twitter Kit tweet model's user, a library that can't be had here. Only the members the app reads.
package com.twitter.sdk.android.core.models;

public class User {

    /** The user's shown name. */
    public String name;

    /** The user's handle, without the '@'. */
    public String screenName;
}
