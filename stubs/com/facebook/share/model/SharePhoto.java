// Stand-in for the Facebook SDK (share), which can't be had here. A photo to share: its image address and caption.
package com.facebook.share.model;

import android.net.Uri;

public final class SharePhoto {
    public final Uri imageUrl;
    public final String caption;

    public SharePhoto(Uri imageUrl, String caption) {
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    public static final class Builder {
        private Uri imageUrl;
        private String caption;

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(imageUrl, caption);
        }
    }
}
