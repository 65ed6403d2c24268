/*
 * Keeps a link's text range in mutable start and end fields, so parsing can shift them as it
 * unescapes the text, while the three address strings stay final.
 */
package com.weldeza.ads;

/**
 * A link in a tweet's text (TweetEntityParser): where it sits (start, end: character offsets, moved as the text is
 * unescaped), the text shown for it, its address and its full address.
 */
public class AdItem2 {
    public int start;
    public int end;
    public final String displayUrl;
    public final String url;
    public final String expandedUrl;

    /**
     * Stores the values as given, with no check on the range.
     */
    public AdItem2(int start, int end, String displayUrl, String url, String expandedUrl) {
        this.start = start;
        this.end = end;
        this.displayUrl = displayUrl;
        this.url = url;
        this.expandedUrl = expandedUrl;
    }
}
