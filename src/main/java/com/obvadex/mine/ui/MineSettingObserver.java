/*
 * Lifecycle observer whose actionId chooses what to do with a value. 0 passes an Integer result to
 * the clear-cache handler, and any other id writes a String into the text view
 * tvSettingClearCacheData.
 */
package com.obvadex.mine.ui;

import androidx.lifecycle.Observer;


public final class MineSettingObserver implements Observer {
    public final int actionId;
    public final MineSettingActivity activity;

    public MineSettingObserver(MineSettingActivity mineSettingActivity, int i) {
        this.actionId = i;
        this.activity = mineSettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.actionId == 0) {
            // The value must be an Integer here and a String in the other branch. Any other type
            // throws ClassCastException at the cast.
            MineSettingActivity$clearCache$1.handleClearResult(this.activity, (Integer) obj);
        } else {
            this.activity.getDataBinding().tvSettingClearCacheData.setText((String) obj);
        }
    }
}
