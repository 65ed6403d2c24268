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
}
