// Stand-in for the Facebook SDK (core), which can't be had here. The signed-in Facebook user's profile; nobody signs
// in to Facebook on the stand-in, so there is no current profile.
package com.facebook;

public final class Profile {
    public static Profile getCurrentProfile() {
        return null;
    }
}
