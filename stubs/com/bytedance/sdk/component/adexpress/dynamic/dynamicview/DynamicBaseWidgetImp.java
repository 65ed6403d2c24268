// Stand-in for a class of the Pangle SDK (a dynamic ad layout's widget), which can't be had here. REjt8LoT is the
// layout it shows over the ad.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

public class DynamicBaseWidgetImp extends FrameLayout {
    public FrameLayout REjt8LoT;

    public DynamicBaseWidgetImp(Context context) {
        super(context);
    }
}
