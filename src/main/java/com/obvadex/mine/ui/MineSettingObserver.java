package com.obvadex.mine.ui;

import androidx.lifecycle.Observer;

import com.obvadex.base.BaseActivity;
import com.obvadex.mine.databinding.MineActivitySettingBinding;

/**
 * actionId 0 expects an Integer result for the clear-cache handler. Any other id expects a String
 * for the clear-cache data view. A payload of the wrong type throws ClassCastException.
 */
public final class MineSettingObserver implements Observer {
    public final int actionId;
    public final MineSettingActivity activity;

    public MineSettingObserver(MineSettingActivity mineSettingActivity, int i) {
        this.actionId = i;
        this.activity = mineSettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.actionId;
        if (i == 0) {
            MineSettingActivity$clearCache$1.handleClearResult(this.activity, (Integer) obj);
        } else {
            BaseActivity baseActivity = this.activity;
            String str = (String) obj;
            ((MineActivitySettingBinding) baseActivity.getDataBinding()).tvSettingClearCacheData.setText(str);
        }
    }
}
