/*
 * One Observer class serves several WalkViewModel streams, and the int given at construction picks
 * which one. Some types only relay the value onward: type 1 posts to exchangeLiveData, and any
 * type other than 0 to 4 posts to taskListLiveData. The others react to a result: type 0 treats a
 * boolean as success, type 3 passes luck-gold data on, and types 2 and 4 open a gold award dialog.
 * Type 4 also refreshes the view model's data before its dialog opens. The delivered object must
 * match the cast for the chosen type.
 */
package com.weldeza.module.viewModel;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.app.walk.base.util.ArgChecks;
import com.weldeza.ads.ToastHelper;
import com.weldeza.module.R;
import com.weldeza.module.bean.LuckGoldBean;
import com.weldeza.module.bean.RunExchangeBean;
import com.weldeza.module.bean.WalkNewsRedPackBean;
import com.weldeza.module.widget.WalkGoldAwardDialog;

import java.util.Arrays;
import java.util.List;

public final class WalkViewModelObserver implements Observer {
    // Selects which of the view model's data streams this observer handles
    public final int observerType;
    public final WalkViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                WalkViewModel walkViewModel = this.viewModel;
                // Unboxed on the next check, so this stream must deliver a Boolean; false shows a
                // toast instead of calling onSuccess.
                Boolean bool = (Boolean) obj;
                ArgChecks.checkNotNullParameter(walkViewModel, "this$0");
                if (!bool.booleanValue()) {
                    ToastHelper.show("data error!!");
                    return;
                } else {
                    walkViewModel.onSuccess();
                    return;
                }
            case 1:
                WalkViewModel walkViewModel2 = this.viewModel;
                RunExchangeBean runExchangeBean = (RunExchangeBean) obj;
                ArgChecks.checkNotNullParameter(walkViewModel2, "this$0");
                // Relays the bean unchanged, null included, so observers of exchangeLiveData get
                // exactly what this stream delivered.
                walkViewModel2.exchangeLiveData.postValue(runExchangeBean);
                return;
            case 2:
                WalkViewModel walkViewModel3 = this.viewModel;
                WalkNewsRedPackBean walkNewsRedPackBean = (WalkNewsRedPackBean) obj;
                ArgChecks.checkNotNullParameter(walkViewModel3, "this$0");
                if (walkNewsRedPackBean != null) {
                    // Unlike type 4, this opens the simpler award dialog with only the gold amount
                    // and triggers no refresh.
                    walkViewModel3.awardDialogShow(walkViewModel3.activity, walkNewsRedPackBean.getGold());
                    return;
                }
                ToastHelper.show("data error！！");
                return;
            case 3:
                WalkViewModel walkViewModel4 = this.viewModel;
                LuckGoldBean luckGoldBean = (LuckGoldBean) obj;
                ArgChecks.checkNotNullParameter(walkViewModel4, "this$0");
                // A null bean is dropped silently here, with no toast, unlike types 2 and 4.
                if (luckGoldBean != null) {
                    walkViewModel4.onDataLoaded(luckGoldBean);
                    return;
                }
                return;
            case 4:
                final WalkViewModel walkViewModel5 = this.viewModel;
                final WalkNewsRedPackBean walkNewsRedPackBean2 = (WalkNewsRedPackBean) obj;
                ArgChecks.checkNotNullParameter(walkViewModel5, "this$0");
                if (walkNewsRedPackBean2 != null) {
                    // Refreshes the data and signals refreshLiveData before the dialog opens, so
                    // the page updates even while the dialog is shown.
                    walkViewModel5.refreshData();
                    walkViewModel5.refreshLiveData.postValue(Boolean.TRUE);
                    FragmentActivity fragmentActivity = walkViewModel5.activity;
                    int gold = walkNewsRedPackBean2.getGold();
                    Activity activity = walkViewModel5.activity;
                    String congratulation = activity != null ? activity.getString(R.string.walk_award_congratulation_gold) : null;
                    Activity baseActivity = walkViewModel5.activity;
                    ArgChecks.checkNotNull(baseActivity);
                    String doubleGoldFormat = baseActivity.getString(R.string.walk_award_double_gold);
                    ArgChecks.checkNotNullExpressionValue(doubleGoldFormat, "baseActivity!!.getString…g.walk_award_double_gold)");
                    // Min and max are boxed as Integers and fill the first two format arguments;
                    // with min 10 and max 50, the first placeholder gets 10 and the second 50.
                    String format = String.format(doubleGoldFormat, Arrays.copyOf(new Object[]{Integer.valueOf(walkNewsRedPackBean2.getMin()), Integer.valueOf(walkNewsRedPackBean2.getMax())}, 2));
                    ArgChecks.checkNotNullExpressionValue(format, "format(format, *args)");
                    // DrawStepGoldCallback receives the view model and this bean for the dialog's
                    // later actions.
                    WalkGoldAwardDialog.show(fragmentActivity, gold, true, congratulation, format, new DrawStepGoldCallback(walkViewModel5, walkNewsRedPackBean2));
                    return;
                }
                ToastHelper.show("data error!!");
                return;
            default:
                // Reached for every type outside 0 to 4; for example, 5 or -1 both land here, and
                // the value must then be a List.
                WalkViewModel walkViewModel6 = this.viewModel;
                List list = (List) obj;
                ArgChecks.checkNotNullParameter(walkViewModel6, "this$0");
                walkViewModel6.taskListLiveData.postValue(list);
                return;
        }
    }

    /**
     * The type is fixed for the observer's life, so one instance is needed per stream.
     */
    public WalkViewModelObserver(WalkViewModel walkViewModel, int observerType) {
        this.observerType = observerType;
        this.viewModel = walkViewModel;
    }
}
