/*
 * A static helper with no instances; getUid passes the call straight to UserSession.getUserId.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * The user's id, as tracking addresses take it for their {UID} macro: the logged-in user of the app.
 */
public final class UserIdProvider {

    private UserIdProvider() {
    }

    public static String getUid(Context context) {
        return UserSession.getUserId();
    }
}
