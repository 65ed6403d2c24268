// Stand-in for the Pangle SDK's dislike toast, which can't be had here: a text view laid over the ad's content that
// hEIhrqqe(text) shows with that text.
package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTAdDislikeToast extends TextView {
    public TTAdDislikeToast(Context context, String text) {
        super(context);
        setText(text);
        setVisibility(View.GONE);
    }

    public void hEIhrqqe(String text) {
        setText(text);
        setVisibility(View.VISIBLE);
    }
}
