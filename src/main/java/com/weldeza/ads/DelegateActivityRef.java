/*
 * Wraps a delegate activity so it can be passed around as a DelegateHelper callback.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;

public class DelegateActivityRef implements DelegateHelper.Callback {

    public final TTDelegateActivity activity;

    public DelegateActivityRef(TTDelegateActivity activity) {
        this.activity = activity;
    }
}
