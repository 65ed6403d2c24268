// Stand-in for the Twitter Kit's tweet views (obfuscated name), a library that can't be had here. Only the type that the
// app's callbacks are handed; nothing calls a member of it.
package com.twitter.sdk.android.tweetui;

public class Xw6rDY {
}
