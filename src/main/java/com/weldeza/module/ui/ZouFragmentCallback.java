/*
 * Handles two events for a ZouFragment: the Boolean result of a permission request and a
 * pull-to-refresh gesture. When the permission is denied, it may show a confirm dialog and records
 * in MmkvHolder.Prefs that the hint was handled. Whether or not the permission was granted, it
 * then asks the fragment for the new-user red pack. A refresh reloads the view model data and the
 * user info.
 */
package com.weldeza.module.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldeza.ads.Intrinsics;
import com.weldeza.ads.Logger2;
import com.weldeza.ads.MmkvHolder;
import com.obvadex.common.widget.DnConfirmDialog;
import com.weldeza.module.R;

public final class ZouFragmentCallback implements ActivityResultCallback<Boolean>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * This is the fragment that both callbacks act on. Each callback checks it for null before
     * using it.
     */
    public final ZouFragment fragment;

    @Override
    public final void onActivityResult(Boolean result) {
        ZouFragment fragment = this.fragment;
        boolean isGranted = result.booleanValue();
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The permission hint is shown only once
        if (!isGranted && !MmkvHolder.Prefs.getBoolean("sp_Permission_run_activity", false)) {
            FragmentActivity activity = fragment.getActivity();
            String string = fragment.getString(R.string.walk_pemission_hint_str);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.walk_pemission_hint_str)");
            OpenAppSettings listener = new OpenAppSettings(fragment);
            Intrinsics.checkNotNullParameter(string, "title");
            Intrinsics.checkNotNullParameter(listener, "listener");
            long j2 = 2000;
            // At most one confirm dialog every two seconds
            if (System.currentTimeMillis() - DnConfirmDialog.lastShowTime >= j2) {
                DnConfirmDialog.lastShowTime = System.currentTimeMillis();
                if (activity != null) {
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state, where commit would throw.
                    activity.getSupportFragmentManager().beginTransaction().add(new DnConfirmDialog(string, listener), "confirmDialog").commitAllowingStateLoss();
                }
            }
            MmkvHolder.Prefs.putBoolean("sp_Permission_run_activity", Boolean.TRUE);
        }
        Logger2.log(" ObvaDexUtils.requestPermissionLauncher ");
        // This runs on both the granted and the denied path.
        fragment.requestNewUserRedPack();
    }

    @Override
    public final void onRefresh() {
        ZouFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Logger2.log("zouzouSwipeRefreshLayout loading");
        // The swipe spinner is not stopped here. ZouLiveDataObserver with type 0 calls
        // setRefreshing(false) when it receives data.
        fragment.getViewModel().refreshData();
        fragment.loadUserInfo();
    }

    public ZouFragmentCallback(ZouFragment zouFragment, int i) {
        this.fragment = zouFragment;
    }
}
