/*
 * Click handler for the settings screen whose actionId picks the action. 0 asks for confirmation
 * before clearing the cache, 1 runs an update check, and any other id counts taps in a counter
 * stored on the activity.
 */
package com.obvadex.mine.ui;

import android.content.Intent;
import android.view.View;

import com.app.walk.common.util.UpdateCheckListener;
import com.obvadex.common.updatedialog.UpdateManager;
import com.obvadex.common.widget.DnConfirmDialog;
import com.obvadex.mine.R;

public final class MineSettingClickListener implements View.OnClickListener {
    public final int actionId;
    public final MineSettingActivity activity;

    public MineSettingClickListener(MineSettingActivity mineSettingActivity, int i) {
        this.actionId = i;
        this.activity = mineSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
            MineSettingActivity mineSettingActivity = this.activity;
            String string = mineSettingActivity.getString(R.string.mine_setting_cache_text_tv);
            // The confirm dialog gets the clearCache callback object, which holds the activity.
            DnConfirmDialog.show(mineSettingActivity, string, new MineSettingActivity$clearCache$1(mineSettingActivity));
        } else if (i == 1) {
            // The true flag and a new UpdateCheckListener are passed on each click. No state is
            // kept in this class.
            UpdateManager.INSTANCE.checkUpdate(this.activity, true, new UpdateCheckListener());
        } else {
            MineSettingActivity mineSettingActivity3 = this.activity;
            // Tenth tap opens the back door screen
            int i5 = mineSettingActivity3.getPendingState() + 1;
            mineSettingActivity3.setPendingState(i5);
            // The check uses equality, so only the tenth tap opens the screen. Taps 11, 12 and
            // later do not, as long as the counter on the activity keeps growing.
            if (i5 == 10) {
                mineSettingActivity3.startActivity(new Intent(mineSettingActivity3, MineBackDoorActivity.class));
            }
        }
    }
}
