// Stand-in for the Pangle SDK's rounded image view (the ad icon on a landing page's end card), a library that can't be
// had here: a plain ImageView.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.widget.ImageView;

public class TTRoundRectImageView extends ImageView {

    public TTRoundRectImageView(Context context) {
        super(context);
    }
}
