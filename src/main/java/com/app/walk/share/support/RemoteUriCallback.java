/*
 * Bridges a download listener to a uri callback: a path becomes a file uri, and a null path is
 * passed on as null.
 */
package com.app.walk.share.support;

import android.net.Uri;

import java.io.File;

import ax.xb.sare.FacebookShare;
import ax.xb.sare.ShareHandler;
import core.web.message.AdMessage;

/**
 * Waits for a Facebook share's web image to be saved to the disk cache (FacebookShare.resolveShareUri), then hands
 * the share the saved file's uri, as resolveShareUri does for a local path, or null when the image could not be had.
 */
public class RemoteUriCallback implements AdMessage.TaskListener {
    public final FacebookShare share;
    public final ShareHandler.UriCallback callback;

    public RemoteUriCallback(FacebookShare share, ShareHandler.UriCallback callback) {
        this.share = share;
        this.callback = callback;
    }

    @Override
    public void onResult(String path, String error) {
        // The error text is not passed on, so the callback sees only null and must treat it as
        // failure, as QueryResultMapper does by falling back to the share's own image.
        callback.onUriReady(path == null ? null : Uri.fromFile(new File(path)));
    }
}
