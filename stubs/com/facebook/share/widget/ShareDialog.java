// Stand-in for the Facebook SDK (share), which can't be had here. The dialog the Facebook app shows to share
// content. No Facebook app is installed on the stand-in, so no content kind can be shown (canShow is false) and a
// show() reports an error to the registered callback.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public final class ShareDialog {
    public enum Mode {
        AUTOMATIC
    }

    public final Activity activity;
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Always false, unlike the SDK, where link content can be shared through its web dialog
     * without the Facebook app.
     */
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent content, Mode mode) {
        if (callback != null) {
            callback.onError(new FacebookException("The Facebook app is not installed"));
        }
    }
}
