/*
 * A runnable that calls one static AdCallbackBridge method with the stored target string. The
 * constructor stores the kind and the target, and every branch stores the same target. When run,
 * the kind chooses the event: 0 loaded, 1 load failed, 2 shown, 3 clicked, 4 closed, 5 rewarded, 6
 * show failed. Any other value, such as 7 or a negative number, falls through to completed.
 */
package com.weldeza.ads;

import com.spin.ok.gp.code.AdCallbackBridge;

/**
 * Runs the AdCallbackBridge handler selected by kind with the stored target.
 */
public final class TaskDispatcher7 implements Runnable {

    public final int kind;
    public final String target;

    public TaskDispatcher7(String target, int kind) {
        this.kind = kind;
        // Every case, including default, assigns the same value, so kind 0 works even though it
        // has no case of its own here.
        switch (kind) {
            case 1:
                this.target = target;
                break;
            case 2:
                this.target = target;
                break;
            case 3:
                this.target = target;
                break;
            case 4:
                this.target = target;
                break;
            case 5:
                this.target = target;
                break;
            case 6:
                this.target = target;
                break;
            case 7:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdCallbackBridge.onAdLoaded(target);
                break;
            case 1:
                AdCallbackBridge.onAdLoadFailed(target);
                break;
            case 2:
                AdCallbackBridge.onAdShown(target);
                break;
            case 3:
                AdCallbackBridge.onAdClicked(target);
                break;
            case 4:
                AdCallbackBridge.onAdClosed(target);
                break;
            case 5:
                AdCallbackBridge.onAdRewarded(target);
                break;
            case 6:
                AdCallbackBridge.onAdShowFailed(target);
                break;
            default:
                AdCallbackBridge.onAdCompleted(target);
                break;
        }
    }
}
