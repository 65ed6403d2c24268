// Stand-in for the Facebook SDK (core), which can't be had here. Holds the current token; hEIhrqqe is the deferred refresh, which
// reports the current token to the callback (or a failure when nobody is signed in).
package com.facebook;

public final class AccessTokenManager {
    private AccessToken currentAccessToken;

    public static void hEIhrqqe(AccessTokenManager manager, AccessToken.AccessTokenRefreshCallback callback) {
        AccessToken token = manager.currentAccessToken;
        if (token == null) {
            callback.OnTokenRefreshFailed(new IllegalStateException("No current access token to refresh"));
            return;
        }
        callback.OnTokenRefreshed(token);
    }
}
