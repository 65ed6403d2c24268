/*
 * Runs the profile page: the first time it becomes visible it binds the view model, sets a
 * placeholder withdraw amount, logs a page-view event, binds name and login state, and fetches
 * withdraw info. Each resume fetches the withdraw info again. The fetch goes through a router
 * provider whose callback writes the result into the binding.
 */
package com.obvadex.mine.ui.fragment

import com.app.walk.core.common.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.base.BaseLazyFragment
import com.obvadex.common.manager.UserDrawInfo
import com.obvadex.common.manager.UserManager
import com.obvadex.mine.R
import com.obvadex.mine.databinding.MineFragmentBinding
import com.obvadex.mine.viemodel.MineViewModel

@Route(path = "/mine/MineFragment")
class MineFragment : BaseLazyFragment<MineFragmentBinding, MineViewModel>() {
    val mineLayoutId: Int = R.layout.mine_fragment

    override fun getLayoutId(): Int {
        return mineLayoutId
    }

    /**
     * Fetching on every resume shows values that changed while the fragment was hidden.
     */
    override fun onResume() {
        super.onResume()
        Logger.log("onResume")
        refreshUserInfo()
    }

    fun refreshUserInfo() {
        // 用户可提现信息
        dataBinding.withDrawShow = UserManager.showWithdraw
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/userInfoData",
            object : DnRouterCallBack {
                // With no arguments the call returns and the binding keeps its previous
                // userDrawInfo. Otherwise the first argument must be a UserDrawInfo, or the cast
                // throws.
                override fun callBack(vararg args: Any?) {
                    if (args.isEmpty()) {
                        return
                    }
                    val userInfo: UserDrawInfo = args[0] as UserDrawInfo
                    Logger.log("userInfo:$userInfo")
                    dataBinding.userDrawInfo = userInfo
                }
            }
        )
    }

    override fun lazyLoadData() {
        dataBinding.viewModel = viewModel
        // This is the withdraw text that shows until user info is bound.
        dataBinding.mineWithdrawMoneyTv.text = "$0.0"
        Logger.log("onFragmentFirstVisible")
        refreshUserInfo()
        // Logs the "walk_mine_view" event through the task provider, with an empty second value.
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskAnalysisLogEvent",
            "walk_mine_view",
            ""
        )
        dataBinding.userName = UserManager.userName
        dataBinding.loginFinish = UserManager.LoginFinish
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

}
