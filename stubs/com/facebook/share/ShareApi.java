// Stand-in for the Facebook SDK (share), which can't be had here. Posts content for the signed-in user without a
// dialog; there is no Facebook account on the stand-in, so the callback hears an error.
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;

public final class ShareApi {
    /**
     * Always fails; the SDK posts through the Graph API.
     */
    public static void share(ShareContent content, FacebookCallback<Sharer.Result> callback) {
        if (callback != null) {
            callback.onError(new FacebookException("No Facebook account to share with"));
        }
    }
}
