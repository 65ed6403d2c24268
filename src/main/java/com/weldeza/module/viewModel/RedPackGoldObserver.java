/*
 * Handles the result of a red-pack gold request. A null result shows an error toast and stops. A
 * non-null result reloads the gold list and opens a gold award dialog. The dialog shows the gold
 * won, a congratulation line and a double-gold line built from the bean's min and max. The stored
 * amount, the view model and the bean go to the dialog's callback.
 */
package com.weldeza.module.viewModel;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.app.walk.base.util.ArgChecks;
import com.weldeza.ads.LogFormatter;
import com.weldeza.ads.ToastHelper;
import com.weldeza.module.R;
import com.weldeza.module.bean.WalkNewsRedPackBean;
import com.weldeza.module.widget.WalkGoldAwardDialog;

public final class RedPackGoldObserver implements Observer {
    public final WalkViewModel viewModel;
    /**
     * Not read here; it is only forwarded to the dialog callback.
     */
    public final long goldAmount;

    @Override
    public final void onChanged(Object obj) {
        WalkViewModel walkViewModel = this.viewModel;
        long amount = this.goldAmount;
        WalkNewsRedPackBean walkNewsRedPackBean = (WalkNewsRedPackBean) obj;
        ArgChecks.checkNotNullParameter(walkViewModel, "this$0");
        // A null bean means the request gave no usable data, so the gold list is not reloaded and
        // no dialog opens.
        if (walkNewsRedPackBean == null) {
            ToastHelper.show("data error！！");
            return;
        }
        walkViewModel.loadGoldList();
        FragmentActivity fragmentActivity = walkViewModel.activity;
        int gold = walkNewsRedPackBean.getGold();
        Activity activity = walkViewModel.activity;
        // Stays null when the view model has no activity; the dialog gets that null as its
        // congratulation text.
        String congratulation = activity == null ? null : activity.getString(R.string.walk_award_congratulation_gold);
        Activity baseActivity = walkViewModel.activity;
        ArgChecks.checkNotNull(baseActivity);
        String doubleGoldFormat = baseActivity.getString(R.string.walk_award_double_gold);
        ArgChecks.checkNotNullExpressionValue(doubleGoldFormat, "baseActivity!!.getString…g.walk_award_double_gold)");
        // LogFormatter receives min and max, a count of 2 and the double-gold string, and its
        // result becomes the dialog's second line.
        WalkGoldAwardDialog.show(fragmentActivity, gold, true, congratulation, LogFormatter.formatAndLog(new Object[]{walkNewsRedPackBean.getMin(), walkNewsRedPackBean.getMax()}, 2, doubleGoldFormat, "format(format, *args)"), new AddVideoLuckGoldCallback(amount, walkViewModel, walkNewsRedPackBean));
    }

    public RedPackGoldObserver(WalkViewModel walkViewModel, long goldAmount) {
        this.viewModel = walkViewModel;
        this.goldAmount = goldAmount;
    }
}
