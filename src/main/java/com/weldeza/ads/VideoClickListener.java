/*
 * Turns any click on its view into a performClick on the activity's AEjiVMbE.acoggwJu view, so
 * that view's own click handling runs.
 */
package com.weldeza.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;

public class VideoClickListener implements View.OnClickListener {

    public final TTBaseVideoActivity activity;
    public VideoClickListener(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.AEjiVMbE.acoggwJu.performClick();
    }
}
