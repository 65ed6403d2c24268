/*
 * Routes LiveData values to a ZouFragment, and the type fixed at construction decides how each
 * value is read. Type 0 takes exchange data, stops the swipe-refresh spinner and passes the data
 * to the view model. Type 2 shows an award dialog for a red-pack result. Type 1 and every other
 * value reload the user info, and the default branch also logs the value first.
 */
package com.weldeza.module.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.weldeza.ads.Intrinsics;
import com.weldeza.ads.Logger2;
import com.obvadex.utils.DnAntiShakeUtilsKt;
import com.weldeza.module.bean.RunExchangeBean;
import com.weldeza.module.bean.WalkNewsRedPackBean;
import com.weldeza.module.widget.WalkNewsAwardDialog;

public final class ZouLiveDataObserver implements Observer {
    /**
     * This selects the branch in onChanged. Only 0, 1 and 2 have their own cases, and any other
     * value falls to the default branch.
     */
    public final int type;
    public final ZouFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ZouFragment fragment = this.fragment;
                RunExchangeBean runExchangeBean = (RunExchangeBean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The spinner is stopped before the null check. A null value therefore still ends
                // the refresh, but leaves the view model unchanged.
                fragment.getDataBinding().zouzouSwipeRefreshLayout.setRefreshing(false);
                if (runExchangeBean != null) {
                    fragment.getViewModel().onDataLoaded(runExchangeBean);
                    return;
                }
                return;
            case 1:
                ZouFragment fragment2 = this.fragment;
                // Any update reloads the user info, whether the Boolean is true, false or null.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.loadUserInfo();
                return;
            case 2:
                ZouFragment fragment3 = this.fragment;
                WalkNewsRedPackBean walkNewsRedPackBean = (WalkNewsRedPackBean) obj;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // A null red-pack value shows no dialog.
                if (walkNewsRedPackBean != null) {
                    FragmentActivity activity = fragment3.getActivity();
                    int gold = walkNewsRedPackBean.getGold();
                    NewsRedAdAction listener = new NewsRedAdAction(fragment3, walkNewsRedPackBean);
                    // No dialog is shown if the fragment has no activity. It is also skipped if
                    // isRepeatClick reports a repeat for "StarNewsAwardDialog", the same tag used
                    // for the transaction.
                    if (activity != null && !DnAntiShakeUtilsKt.isRepeatClick("StarNewsAwardDialog")) {
                        WalkNewsAwardDialog walkNewsAwardDialog = new WalkNewsAwardDialog();
                        walkNewsAwardDialog.setCallBackListener(listener);
                        Bundle bundle = new Bundle();
                        // The gold amount goes into the arguments bundle under "award", so the
                        // dialog keeps it if it is recreated.
                        bundle.putInt("award", gold);
                        walkNewsAwardDialog.setArguments(bundle);
                        activity.getSupportFragmentManager().beginTransaction().add(walkNewsAwardDialog, "StarNewsAwardDialog").commitAllowingStateLoss();
                    }
                }
                return;
            default:
                ZouFragment fragment4 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // This logs the received value before reloading the user info. Type 1 reloads
                // without logging.
                Logger2.log(Intrinsics.stringPlus("it", bool2));
                fragment4.loadUserInfo();
                return;
        }
    }

    /**
     * Both fields are final, so an instance keeps one fragment and one branch for its whole
     * lifetime.
     */
    public ZouLiveDataObserver(ZouFragment zouFragment, int i) {
        this.type = i;
        this.fragment = zouFragment;
    }
}
