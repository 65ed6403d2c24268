package com.weldeza.module.widget;

import android.view.View;

import com.weldeza.module.databinding.WalkAwardLayoutBinding;
import com.weldeza.module.databinding.WalkFeedTempAdDialogBinding;
import com.weldeza.module.databinding.WalkGoldDialogAwardBinding;
import com.weldeza.module.databinding.WalkStepExchangeDialogAwardBinding;

/**
 * The delayed steps of the walk dialogs, as com.weldeza.ads.TaskRunnable2 runs them (its kinds
 * 15 to 19): show a dialog's close icon, or close the award dialog. TaskRunnable2 itself can't be
 * built here (its other kinds belong to ad SDKs that can't be had), so the dialogs post these.
 */
public final class WalkDialogTask implements Runnable {
    public final int kind;
    public final Object target;

    public WalkDialogTask(WalkAwardLayoutBinding binding) { this.kind = 15; this.target = binding; }

    public WalkDialogTask(WalkAwardDialog dialog) { this.kind = 16; this.target = dialog; }

    public WalkDialogTask(WalkFeedTempAdDialogBinding binding) { this.kind = 17; this.target = binding; }

    public WalkDialogTask(WalkGoldDialogAwardBinding binding) { this.kind = 18; this.target = binding; }

    public WalkDialogTask(WalkStepExchangeDialogAwardBinding binding) { this.kind = 19; this.target = binding; }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((WalkAwardLayoutBinding) target).closeIconImg.setVisibility(View.VISIBLE);
                break;
            case 16: {
                WalkAwardDialog dialog = (WalkAwardDialog) target;
                dialog.getCancelCallBack().invoke();
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 17:
                ((WalkFeedTempAdDialogBinding) target).closeImgView.setVisibility(View.VISIBLE);
                break;
            case 18:
                ((WalkGoldDialogAwardBinding) target).closeIconImg.setVisibility(View.VISIBLE);
                break;
            case 19:
                ((WalkStepExchangeDialogAwardBinding) target).closeIconImg.setVisibility(View.VISIBLE);
                break;
        }
    }
}
