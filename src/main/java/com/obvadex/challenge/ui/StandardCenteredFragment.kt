/*
 * Hosts the centered challenge screen. On first visibility it hands its binding and activity to
 * the view model, wires the report layout's click to that view model, and observes the shared
 * static `liveData` if another component has set it. On each resume it asks a routed provider to
 * load content into the ad container.
 */
package com.obvadex.challenge.ui

import androidx.lifecycle.MutableLiveData
import com.weldeza.ads.AdConstants
import com.weldeza.ads.LiveDataDispatcher
import com.weldeza.ads.Logger2
import com.app.walk.core.util.TargetClickListener
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.BaseLazyFragment
import com.obvadex.challenge.R
import com.obvadex.challenge.bean.ChallengeDataBean
import com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding
import com.obvadex.challenge.viewModel.StandardCenteredViewModel

/**
 * 挑战赛 中间界面
 */
class StandardCenteredFragment :
    BaseLazyFragment<ChallengeFragmentStandardCenreredBinding, StandardCenteredViewModel>() {
    /**
     * Runs once when the fragment first becomes visible, so `viewModel.binding` is set here and
     * not earlier.
     */
    override fun lazyLoadData() {
        Logger2.d("onFragmentFirstVisible  数据展示")
        val model = viewModel
        val binding = dataBinding
        // The view model holds the binding and context, because the report click and the live data
        // updates go through it.
        model.binding = binding
        model.context = activity
        binding!!.standardNextLayout.relativeLayoutReport
            .setOnClickListener(TargetClickListener(model))
        Logger2.d("onFragmentFirstVisible  数据展示 mLiveData $liveData")
        // `liveData` is shared through the companion. It must be assigned before this runs,
        // because observation starts only here and is tied to this fragment's lifecycle.
        if (liveData != null) {
            liveData!!.observe(this, LiveDataDispatcher(this))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.challenge_fragment_standard_cenrered
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // `onResume` relies on `lazyLoadData` having already stored the binding in the view model,
        // because the `!!` throws if `viewModel.binding` is still null.
        val standardAdContainer = viewModel.binding!!.standardAdContainer
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskFeedTempMineRequestPage",
            AdConstants.adType,
            AdConstants.adPosition,
            standardAdContainer
        )
    }

    companion object {
        /**
         * One static instance is shared by every instance of this fragment. Null means no data is
         * observed.
         */
        var liveData: MutableLiveData<ChallengeDataBean?>? = null
    }
}
