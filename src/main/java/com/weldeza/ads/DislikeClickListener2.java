/*
 * Click listener that forwards every click on its view to a single call on the TTAdDislikeDialog
 * it was built with.
 */
package com.weldeza.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.common.TTAdDislikeDialog;

public class DislikeClickListener2 implements View.OnClickListener {

    public final TTAdDislikeDialog dialog;

    public DislikeClickListener2(TTAdDislikeDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.MoCLuCHt();
    }
}
