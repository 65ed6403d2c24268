// Stand-in for the Pangle SDK's rating bar (an ad's star rating on its overlay), a library that can't be had here:
// a plain LinearLayout.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class TTRatingBar2 extends LinearLayout {

    public TTRatingBar2(Context context) {
        super(context);
    }
}
