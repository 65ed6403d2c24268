// Stand-in for the Twitter Kit's tweet composer, a library that can't be had here. Only the type of the scroll listener
// that the app's callbacks are handed as; nothing calls a member of it.
package com.twitter.sdk.android.tweetcomposer.internal.util;

public class ObservableScrollView {
    public interface Xw6rDY {
    }
}
