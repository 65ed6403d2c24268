/*
 * Anything other than a WalkNewsRedPackBean, including null, counts as a failed claim and only
 * shows the toast. A bean opens the award dialog with its gold.
 */
package com.weldeza.ads

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.weldeza.module.bean.WalkNewsRedPackBean
import com.weldeza.module.viewModel.WalkViewModel

/**
 * Shows the gold of a claimed home task in the award dialog (closing it reloads the home data);
 * a failed claim gives the error toast.
 */
class TaskResultObserver(private val viewModel: WalkViewModel, private val activity: FragmentActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val bean = value as? WalkNewsRedPackBean
        if (bean == null) {
            ToastHelper.show("data error！！")
            return
        }
        viewModel.awardDialogShow(activity, bean.gold)
    }
}
