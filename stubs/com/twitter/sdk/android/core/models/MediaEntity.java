// Stand-in for the Twitter Kit tweet model's media entity, a library that can't be had here. The app only holds lists
// of them.
package com.twitter.sdk.android.core.models;

public class MediaEntity {
}
