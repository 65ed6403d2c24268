// Stand-in for the Facebook SDK (core), which can't be had here. A sign-in token; refresh results are reported to an
// AccessTokenRefreshCallback. Only the members the app calls.
package com.facebook;

import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    public final String token;
    private final Set<String> permissions = new HashSet<>();

    public AccessToken(String token) {
        this.token = token;
    }

    /** The signed-in user's token: nobody signs in to Facebook on the stand-in, so there is none. */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    /**
     * Never true here; Facebook's check also rejects an expired token.
     */
    public static boolean isCurrentAccessTokenActive() {
        return getCurrentAccessToken() != null;
    }

    /** The permissions the user granted with this token. */
    public Set<String> getPermissions() {
        return permissions;
    }

    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(Exception exception);
    }
}
