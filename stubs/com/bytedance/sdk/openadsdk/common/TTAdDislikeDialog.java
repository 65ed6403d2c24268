// Stand-in for the Pangle SDK's dislike dialog, which can't be had here: a view laid over the ad's content
// (DislikeClickListener adds it there). hEIhrqqe() shows it, MoCLuCHt() closes it; the callback is kept.
package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.weldeza.ads.AdModel;

public class TTAdDislikeDialog extends FrameLayout {
    public final AdModel material;
    public e9q9gT callback;

    public TTAdDislikeDialog(Context context) {
        this(context, null);
    }

    public TTAdDislikeDialog(Context context, AdModel material) {
        super(context);
        this.material = material;
        setVisibility(View.GONE);
    }

    public void setCallback(e9q9gT callback) {
        this.callback = callback;
    }

    public void hEIhrqqe() {
        setVisibility(View.VISIBLE);
    }

    public void MoCLuCHt() {
        setVisibility(View.GONE);
    }
}
