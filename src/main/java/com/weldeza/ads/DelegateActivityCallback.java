/*
 * A DelegateActions.Callback that only keeps a final reference to the TTDelegateActivity it is
 * built with.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;

public class DelegateActivityCallback implements DelegateActions.Callback {
    public final TTDelegateActivity activity;

    public DelegateActivityCallback(TTDelegateActivity tTDelegateActivity) {
        this.activity = tTDelegateActivity;
    }
}
