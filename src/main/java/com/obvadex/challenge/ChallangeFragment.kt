/*
 * Sets up the challenge tab the first time it becomes visible and then leaves updates to LiveData.
 * lazyLoadData binds the view model's route methods, hands the view model the binding and
 * activity, points both pages at the view model's challenge LiveData and asks the repository to
 * fill it. onDestroy cancels the view model's countdown and undoes the route binding made here.
 */
package com.obvadex.challenge

import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import com.weldeza.ads.LiveDataDispatcher
import com.weldeza.ads.Logger2
import com.weldeza.ads.StepQueryRepository
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.BaseLazyFragment
import com.obvadex.challenge.adapter.ChallengePageAdapter
import com.obvadex.challenge.bean.ChallengeDataBean
import com.obvadex.challenge.databinding.ChallengeFragmentBinding
import com.obvadex.challenge.ui.StandardCenteredFragment
import com.obvadex.challenge.ui.StandardEightFragment
import com.obvadex.challenge.viewModel.ChallangeViewModel

/**
 * 挑战赛 tab（PK 中心）: the period header, the 3000/8000 tabs and their two pages. MainActivity
 * creates it by class name.
 */
class ChallangeFragment : BaseLazyFragment<ChallengeFragmentBinding, ChallangeViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.challenge_fragment
    }

    /**
     * Runs on first visibility: hands the binding and activity to the view model, sets up the two
     * pages and loads the 3000 challenge.
     */
    override fun lazyLoadData() {
        Logger2.d("ChallangeFragment lazyLoadData")
        val model = viewModel
        val binding = dataBinding
        // The reward video calls back /challenge/videoSuccess on the view model (sign-up).
        ARouteHelper.bind(model)
        model.binding = binding
        model.activity = activity
        binding.viewModel = model
        binding.lifecycleOwner = this

        // Both pages follow the challenge data; each one reacts only to the beans of its level.
        @Suppress("UNCHECKED_CAST")
        val pageLiveData = model.challengeLiveData as MutableLiveData<ChallengeDataBean?>
        // These are static fields shared by every instance of the page classes, so they keep
        // pointing at this view model's LiveData until something assigns them again.
        StandardCenteredFragment.liveData = pageLiveData
        StandardEightFragment.liveData = pageLiveData
        val pageAdapter = ChallengePageAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        // The adapter gets fresh page instances. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
        // the visible page reaches the resumed state.
        pageAdapter.fragments = listOf(StandardCenteredFragment(), StandardEightFragment())
        binding.cvContentView.adapter = pageAdapter
        binding.cvContentView.setCurrentItem(0, false)
        model.selectTab(binding.textThreeView, binding.textEightView)

        model.challengeLiveData.observe(this, LiveDataDispatcher(this))
        // getRepository casts without checking, so the view model's repository must be a
        // StepQueryRepository, or this call fails.
        model.getRepository<StepQueryRepository>()
            .queryReach(model.targetAmount, 0, model.challengeLiveData)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.countdownTimer?.cancel()
        // Pairs with the bind in lazyLoadData. unBind returns quietly if that bind never happened.
        ARouteHelper.unBind(viewModel)
    }
}
