/*
 * Dislike-dialog callback that finishes the given TTDelegateActivity when the user picks a reason
 * or cancels, while a refusal leaves it open.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;

public class DislikeCallbackAdapter implements TTAdDislike.DislikeInteractionCallback {

    public final TTDelegateActivity activity;

    public DislikeCallbackAdapter(TTDelegateActivity activity1) {

        this.activity = activity1;
    }

    @Override
    public void onSelected(int position, String value) {

        activity.finish();
    }

    @Override
    public void onRefuse() {
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
