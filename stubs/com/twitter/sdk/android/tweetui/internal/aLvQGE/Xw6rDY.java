// Stand-in for the Twitter Kit's internals, a library that can't be had here: the listener of a swipe-to-dismiss
// gesture (hEIhrqqe hears its progress, onDismiss its end).
package com.twitter.sdk.android.tweetui.internal.aLvQGE;

public interface Xw6rDY {
    void onDismiss();

    void hEIhrqqe(float progress);
}
