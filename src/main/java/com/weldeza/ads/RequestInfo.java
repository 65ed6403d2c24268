package com.weldeza.ads;

/**
 * The request an authenticator answers a challenge with (okhttp3.Xw6rDY); nothing is read from it there. As a
 * LoadCallbackTask's listener it carries the callback that is told the playback position.
 */
public class RequestInfo {
    public Callback callback;

    public interface Callback {
        void onPosition(long position);
    }
}
