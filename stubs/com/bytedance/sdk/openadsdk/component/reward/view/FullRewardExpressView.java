// Stand-in for the Pangle SDK's full-screen express ad view, which can't be had here: its ad (IROcozRe) and the backup
// view that takes the rendered ad's place (l).
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.nativeexpress.FullRewardExpressBackupView;
import com.weldeza.ads.AdModel;

public class FullRewardExpressView extends FrameLayout {
    public AdModel IROcozRe;
    public FullRewardExpressBackupView l;

    public FullRewardExpressView(Context context) {
        super(context);
    }
}
