// Stand-in for the Facebook SDK (core), which can't be had here. A sign-in token; refresh results are reported to an
// AccessTokenRefreshCallback. Only the members the app calls.
package com.facebook;

public final class AccessToken {
    public final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(Exception exception);
    }
}
