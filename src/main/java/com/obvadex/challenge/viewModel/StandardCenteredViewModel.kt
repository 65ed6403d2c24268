/*
 * Drives the bottom "next" area of the centered standard challenge screen through a view binding
 * and a context that the caller must assign before updating it. createRepository gives the base
 * view model one StepQueryRepository held in a static field and reused on later calls.
 * updateNextState switches the area between a plain text form and a join/joined form whose button
 * can animate, keeping the loaded animation in a field so a later call can cancel it.
 */
package com.obvadex.challenge.viewModel

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.challenge.R
import com.obvadex.challenge.bean.ChallengeDataBean
import com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBinding
import com.weldeza.ads.AdHelper2
import com.weldeza.ads.BaseRepository
import com.weldeza.ads.StepQueryRepository

class StandardCenteredViewModel : BaseViewModel<BaseRepository>(){
    /**
     * Set by the caller first, since reading an unset lateinit property throws.
     */
    lateinit var binding:ChallengeFragmentStandardCenreredBinding
    /**
     * Kept between calls so the text form can cancel an animation the other form started.
     */
    var buttonAnimation:Animation? = null
    lateinit var challengeData:ChallengeDataBean
    /**
     * When null, the safe-call chains below give null, so the labels get null text.
     */
    var context: Context? = null
    override fun createRepository(): BaseRepository {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // racing threads from each creating one.
        if (StepQueryRepository.instance == null) {
            synchronized(StepQueryRepository::class.java){
                if (StepQueryRepository.instance == null)
                    StepQueryRepository.instance = StepQueryRepository()
            }
        }
        return StepQueryRepository.instance!!
    }
    /**
     * 设置上底部显示状态
     * @param isJoinTextFrom true ->会文字的类型 false-> 另一种动画+文案的显示类型
     * @param buttonArrState true ->可点击状态(动画显示) false->不可点击状态(文字显示(加入/已加入))
     */
    fun updateNextState(isJoinTextFrom:Boolean,buttonArrState:Boolean,tvText:String?){
        // Applies in both forms: the video image shows only while the button is clickable.
        binding.standardNextLayout.videoImg.visibility = if (buttonArrState) View.VISIBLE else View.GONE
        if (isJoinTextFrom){
            // Text form uses equal top and bottom padding and hides the hint, so the caller's
            // tvText is the only label.
            binding.standardNextLayout.nextTv.setPadding(0, AdHelper2.dpToPx(15), 0, AdHelper2.dpToPx(15))
            binding.standardNextLayout.nextTextHint.visibility = View.GONE
            binding.standardNextLayout.nextTv.text = tvText
            binding.standardNextLayout.relativeLayoutReport.isClickable = buttonArrState
            buttonAnimation?.cancel()
        }else{//另外一种填充
            // This form shows numbLayout, and the text form never hides it again.
            binding.standardNextLayout.numbLayout.visibility = View.VISIBLE
            binding.standardNextLayout.relativeLayoutReport.isClickable = buttonArrState
            // A fresh animation is loaded on every call; cancel and reset make it start from its
            // beginning, and it is attached only while the button is clickable.
            buttonAnimation = AnimationUtils.loadAnimation(context, R.anim.challenge_btn_anim_bg)//加载动画
            buttonAnimation?.cancel()
            if (buttonArrState){
                buttonAnimation?.reset()
                binding.standardNextLayout.relativeLayoutReport.animation = buttonAnimation
            }
            // Less top padding and no bottom padding leave room for the hint line below.
            binding.standardNextLayout.nextTv.setPadding(0, AdHelper2.dpToPx(7), 0, 0)
            binding.standardNextLayout.nextTextHint.visibility = View.VISIBLE
            // True gives the challenge_free_small_join text and false gives
            // challenge_free_small_joined.
            binding.standardNextLayout.nextTv.text = if (buttonArrState) context?.resources?.getString(R.string.challenge_free_small_join) else context?.resources?.getString(R.string.challenge_free_small_joined)
            binding.standardNextLayout.nextTextHint.text = context?.resources?.getString(R.string.challenge_100_joined)

        }
    }

}
