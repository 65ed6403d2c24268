/*
 * Hosts the eight-thousand challenge screen with the same flow as the centered fragment. On first
 * visibility it gives the view model the binding and activity, sets the report click and observes
 * the static `liveData`. On each resume it loads routed content into the ad container.
 */
package com.obvadex.challenge.ui

import androidx.lifecycle.MutableLiveData
import com.weldeza.ads.AdConstants
import com.weldeza.ads.LiveDataDispatcher
import com.app.walk.core.util.TargetClickListener
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.BaseLazyFragment
import com.obvadex.challenge.R
import com.obvadex.challenge.bean.ChallengeDataBean
import com.obvadex.challenge.databinding.ChallengeFragmentStandardEightBinding
import com.obvadex.challenge.viewModel.StandardEightViewModel

class StandardEightFragment :
    BaseLazyFragment<ChallengeFragmentStandardEightBinding, StandardEightViewModel>() {
    override fun lazyLoadData() {
        val model = viewModel
        val binding = dataBinding
        model.binding = binding
        model.context = activity
        // The click handler wraps the view model, which holds the binding and context set on the
        // previous lines.
        binding!!.standardNextLayout.relativeLayoutReport
            .setOnClickListener(TargetClickListener(model))
        // Observation starts only if `liveData` was assigned before first visibility. Assigning it
        // later is not picked up by this fragment.
        if (liveData != null) {
            liveData!!.observe(this, LiveDataDispatcher(this))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.challenge_fragment_standard_eight
    }

    override fun onResume() {
        super.onResume()
        // This resume step needs `viewModel.binding` to have been set in `lazyLoadData`, because
        // the `!!` throws otherwise.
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
        var liveData: MutableLiveData<ChallengeDataBean?>? = null
    }
}
