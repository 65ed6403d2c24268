/*
 * Drives the bottom "next" area of the eight standard challenge screen, built like the centered
 * view model but with gold join texts and no numbLayout change. The caller assigns the binding and
 * context first. createRepository returns the StepQueryRepository kept in a static field and
 * builds it only on first use. updateNextState picks a text form or an animated join form and
 * keeps the last animation so it can be cancelled later.
 */
package com.obvadex.challenge.viewModel

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.challenge.R
import com.obvadex.challenge.bean.ChallengeDataBean
import com.obvadex.challenge.databinding.ChallengeFragmentStandardEightBinding
import com.weldeza.ads.AdHelper2
import com.weldeza.ads.BaseRepository
import com.weldeza.ads.StepQueryRepository

class StandardEightViewModel : BaseViewModel<BaseRepository>() {
    /**
     * Must be assigned before updateNextState runs, or the lateinit read throws.
     */
    lateinit var binding:ChallengeFragmentStandardEightBinding
    /**
     * Holds the last loaded animation so a switch to the text form can stop it.
     */
    var buttonAnimation:Animation? = null
    lateinit var challengeData:ChallengeDataBean
    /**
     * If null, the getString chains give null and the labels are set to null.
     */
    var context: Context? = null
    override fun createRepository(): BaseRepository {
        // Checked again inside the lock so only one thread builds the shared repository.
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
        // In either form the video image is visible only while the button is clickable.
        binding.standardNextLayout.videoImg.visibility = if (buttonArrState) View.VISIBLE else View.GONE
        // Text form: even vertical padding, no hint, and the caller's tvText as the label.
        if (isJoinTextFrom){
            binding.standardNextLayout.nextTv.setPadding(0, AdHelper2.dpToPx(15), 0, AdHelper2.dpToPx(15))
            binding.standardNextLayout.nextTextHint.visibility = View.GONE
            binding.standardNextLayout.nextTv.text = tvText
            binding.standardNextLayout.relativeLayoutReport.isClickable = buttonArrState
            buttonAnimation?.cancel()
        }else{//另外一种填充
            binding.standardNextLayout.relativeLayoutReport.isClickable = buttonArrState
            // A new animation per call, cancelled and reset, then attached to the button only when
            // clickable.
            buttonAnimation = AnimationUtils.loadAnimation(context, R.anim.challenge_btn_anim_bg)//加载动画
            buttonAnimation?.cancel()
            if (buttonArrState){
                buttonAnimation?.reset()
                binding.standardNextLayout.relativeLayoutReport.animation = buttonAnimation
            }
            // Top-only padding keeps the label above the hint that is shown next.
            binding.standardNextLayout.nextTv.setPadding(0, AdHelper2.dpToPx(7), 0, 0)
            binding.standardNextLayout.nextTextHint.visibility = View.VISIBLE
            // True gives challenge_1000_gold_join and false gives challenge_1000_gold_joined.
            binding.standardNextLayout.nextTv.text = if (buttonArrState) context?.resources?.getString(R.string.challenge_1000_gold_join) else context?.resources?.getString(R.string.challenge_1000_gold_joined)
            binding.standardNextLayout.nextTextHint.text = context?.resources?.getString(R.string.challenge_8000_gold_award)
        }
    }

}
