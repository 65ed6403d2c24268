/*
 * Runnable that hides a dynamic widget's frame layout with View.GONE, so that it takes no space;
 * it does nothing when the widget has no layout.
 */
package com.weldeza.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;

public class HideLayoutTask implements Runnable {
    public final DynamicBaseWidgetImp widget;

    public HideLayoutTask(DynamicBaseWidgetImp root) {
        this.widget = root;
    }

    @Override
    public void run() {
        FrameLayout layout = this.widget.REjt8LoT;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }
}
