// Stand-in for the Pangle SDK's empty view (an invisible child that watches whether the ad's view is shown), which
// can't be had here: a view without size; setNeedCheckingShow says whether it checks. Called members only.
package com.bytedance.sdk.openadsdk.core;

import android.view.View;

public class EmptyView extends View {
    public boolean needCheckingShow = true;

    public EmptyView(View parent) {
        super(parent.getContext());
    }

    public void setNeedCheckingShow(boolean needCheckingShow) {
        this.needCheckingShow = needCheckingShow;
    }
}
