// Stand-in for the Twitter Kit tweet model's media entity, a library that can't be had here. The app holds lists of
// them and turns each into a link in the tweet's text (TweetEntityParser): a link entity with its place and addresses.
package com.twitter.sdk.android.core.models;

public class MediaEntity extends UrlEntity {

    public MediaEntity(int start, int end, String displayUrl, String url, String expandedUrl) {
        super(start, end, displayUrl, url, expandedUrl);
    }
}
