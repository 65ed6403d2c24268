// Stand-in for the Pangle SDK's express ad view, which can't be had here: a frame holding the rendered ad; AEjiVMbE is
// the container the rendered ad sits in (removed when a backup view takes its place). T6zqwhxG(code) is told that
// no renderer could render the ad: the container is emptied and the code kept.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressView extends FrameLayout {
    public FrameLayout AEjiVMbE;
    public int renderErrorCode;

    public NativeExpressView(Context context) {
        super(context);
        AEjiVMbE = new FrameLayout(context);
        addView(AEjiVMbE);
    }

    public void T6zqwhxG(int code) {
        renderErrorCode = code;
        AEjiVMbE.removeAllViews();
    }
}
