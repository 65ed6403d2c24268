/*
 * Bridges a download's path-or-error result to the share's uri callback, turning a saved path into
 * a file uri through the ShareHandler.
 */
package com.sdk.walk.core.util;

import android.content.Context;

import ax.xb.sare.ShareHandler;
import core.web.message.AdMessage;

/**
 * Waits for a share's web image to be saved to the disk cache (ShareHandler.resolveShareUri), then hands the share the
 * file's content uri, or null when the image could not be had.
 */
public class DownloadCallback implements AdMessage.TaskListener {
    public final ShareHandler handler;
    public final Context context;
    public final ShareHandler.UriCallback callback;

    public DownloadCallback(ShareHandler handler, Context context, ShareHandler.UriCallback callback) {
        this.handler = handler;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(String path, String error) {
        // A null path means the save failed. The error text is not passed on, and the callback
        // receives null in place of a uri.
        if (path == null) {
            callback.onUriReady(null);
        } else {
            callback.onUriReady(handler.getFileUri(context, path));
        }
    }
}
