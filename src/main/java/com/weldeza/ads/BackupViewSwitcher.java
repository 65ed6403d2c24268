/*
 * Swaps in a backup view for a reward express view: shouldHandle treats the given group as a
 * NativeExpressView, detaches its AEjiVMbE container if that has a parent, then builds a
 * FullRewardExpressBackupView, stores it in rewardView.l and calls its SzWa2aSt with
 * rewardView.IROcozRe and the group.
 */
package com.weldeza.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.FullRewardExpressBackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

public class BackupViewSwitcher implements ViewGroupFilter {

    public final FullRewardExpressView rewardView;

    public BackupViewSwitcher(FullRewardExpressView rewardView) {
        this.rewardView = rewardView;
    }

    @Override public boolean shouldHandle(ViewGroup viewGroup, int depth) {
        try {
            NativeExpressView nativeExpressView = (NativeExpressView) viewGroup;
            // 移除已挂载的 FrameLayout
            try {
                FrameLayout container = nativeExpressView.AEjiVMbE;
                if (container != null && container.getParent() != null) {
                    nativeExpressView.removeView(nativeExpressView.AEjiVMbE);
                }
            } catch (Throwable e) {
            }
            this.rewardView.l = new FullRewardExpressBackupView(viewGroup.getContext());
            this.rewardView.l.SzWa2aSt(this.rewardView.IROcozRe, (NativeExpressView) viewGroup);
            return true;
        } catch (Exception e) {
            // Any exception, such as the group not being a NativeExpressView, gives false, so the
            // caller sees the group as not handled.
            return false;
        }
    }
}
