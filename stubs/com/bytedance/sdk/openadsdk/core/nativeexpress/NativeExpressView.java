// Stand-in for the Pangle SDK's express ad view, which can't be had here: a frame holding the rendered ad; AEjiVMbE is
// the container the rendered ad sits in (removed when a backup view takes its place).
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressView extends FrameLayout {
    public FrameLayout AEjiVMbE;

    public NativeExpressView(Context context) {
        super(context);
        AEjiVMbE = new FrameLayout(context);
        addView(AEjiVMbE);
    }
}
