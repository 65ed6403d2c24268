/*
 * Acts as the uri callback of a Facebook photo share. It holds the share, its params and a partly
 * built SharePhoto, and when a uri arrives it completes the photo and opens the share dialog.
 */
package com.app.walk.share.support;

import android.net.Uri;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import ax.xb.sare.FacebookShare;
import ax.xb.sare.ShareHandler;
import walk.xgjb.walksaturn.app.BTShareParams;

/**
 * Finishes a Facebook photo share once its image is at hand (FacebookShare.resolveShareUri): the photo gets the
 * resolved image, or the share's own image when none was resolved, and goes out in the share dialog. Without any
 * image the share is reported failed (code 2, Facebook).
 */
public class QueryResultMapper implements ShareHandler.UriCallback {
    public final FacebookShare share;
    public final BTShareParams params;
    public final SharePhoto.Builder builder;

    public QueryResultMapper(FacebookShare share, BTShareParams params, SharePhoto.Builder builder) {
        this.share = share;
        this.params = params;
        this.builder = builder;
    }

    @Override
    public void onUriReady(Uri uri) {
        // onUriReady only passes the uri on, so calling onUriResolved directly gives the same
        // result.
        onUriResolved(uri);
    }

    public void onUriResolved(Uri uri) {
        // A resolved uri wins; for example, a null from a failed download falls back to
        // params.imageUri.
        Uri image = uri != null ? uri : params.imageUri;
        if (image == null) {
            // The share stops here, so the builder is left without an image and no dialog is
            // shown.
            share.reportError(2, "no image to share");
            return;
        }
        // This completes the builder that was passed in, so each share needs its own builder.
        builder.setImageUrl(image);
        SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(builder.build()).build();
        // AUTOMATIC lets the Facebook SDK choose the dialog form that suits the apps installed.
        share.shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }
}
