// Stand-in for the Facebook SDK (share), which can't be had here. A link to share, with a quote and a hashtag.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent extends ShareContent {
    public final Uri contentUrl;
    public final String quote;
    public final ShareHashtag hashtag;

    private ShareLinkContent(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.quote = builder.quote;
        this.hashtag = builder.hashtag;
    }

    public static final class Builder {
        private Uri contentUrl;
        private String quote;
        private ShareHashtag hashtag;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public Builder setShareHashtag(ShareHashtag hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
