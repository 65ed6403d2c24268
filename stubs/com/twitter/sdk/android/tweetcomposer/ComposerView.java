// Stand-in for the Twitter Kit's tweet composer, a library that can't be had here. Only the type of the composer's view
// that the app's callbacks are handed; nothing calls a member of it.
package com.twitter.sdk.android.tweetcomposer;

public class ComposerView {
}
