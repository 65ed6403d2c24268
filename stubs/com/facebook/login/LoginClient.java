// Stand-in for the Facebook SDK (login), which can't be had here. The outcome of a login attempt and the listener told it.
package com.facebook.login;

public class LoginClient {
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    /**
     * The SDK's Result holds an outcome code and tokens; this one is empty.
     */
    public static class Result {
    }
}
