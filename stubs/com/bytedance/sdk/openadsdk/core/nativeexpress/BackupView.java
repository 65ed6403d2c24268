// Stand-in for the Pangle SDK's backup view (the plain layout an express ad shows when its template can't render),
// which can't be had here: a frame whose real size is its laid-out size in pixels. Called members only.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;

public class BackupView extends FrameLayout {

    public BackupView(Context context) {
        super(context);
    }

    public float getRealWidth() {
        return getWidth();
    }

    public float getRealHeight() {
        return getHeight();
    }
}
