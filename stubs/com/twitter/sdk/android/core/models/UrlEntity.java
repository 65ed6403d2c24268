// Stand-in for the Twitter Kit tweet model's link entity, a library that can't be had here. Only what the app reads:
// where the link sits in the tweet's text (start, end) and its shown, short and full addresses.
package com.twitter.sdk.android.core.models;

public class UrlEntity {
    private final int start;
    private final int end;
    public final String displayUrl;
    public final String url;
    public final String expandedUrl;

    public UrlEntity(int start, int end, String displayUrl, String url, String expandedUrl) {
        this.start = start;
        this.end = end;
        this.displayUrl = displayUrl;
        this.url = url;
        this.expandedUrl = expandedUrl;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
