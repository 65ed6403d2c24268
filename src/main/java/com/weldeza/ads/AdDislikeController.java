/*
 * Adapts a FilterDialog to the TTAdDislike interface for one AdMaterial. The constructor builds
 * the dialog and attaches a FilterSelectListener holding this controller, whose public
 * dislikeCallback is filled by setDislikeInteractionCallback.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Shows the dislike dialog for an ad.
 */
public class AdDislikeController implements TTAdDislike {
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;
    public final Context context;
    public FilterDialog dislikeDialog;
    public AdMaterial adData;

    public AdDislikeController(Context context, AdMaterial creative) {
        boolean isActivity = context instanceof Activity;
        this.context = context;
        adData = creative;
        this.dislikeDialog = new FilterDialog(context, this.adData);
        this.dislikeDialog.listener = new FilterSelectListener(this);
    }

    @Override
    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public void showDislikeDialog() {
        // Shows nothing unless the context is an Activity that is not finishing and the dialog is
        // not already up, so repeated calls open a single dialog.
        if (context instanceof Activity) {
            boolean isActive = !((Activity) context).isFinishing();
            if (isActive && !dislikeDialog.isShowing()) {
                dislikeDialog.show();
            }
        }
    }
}
