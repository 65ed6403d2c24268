// Stand-in for the Twitter Kit tweet model's link entity, a library that can't be had here. Only what the app reads:
// where the link sits in the tweet's text (start, end: Entity) and its shown, short and full addresses.
package com.twitter.sdk.android.core.models;

public class UrlEntity extends Entity {
    public final String displayUrl;
    public final String url;
    public final String expandedUrl;

    public UrlEntity(int start, int end, String displayUrl, String url, String expandedUrl) {
        super(start, end);
        this.displayUrl = displayUrl;
        this.url = url;
        this.expandedUrl = expandedUrl;
    }
}
