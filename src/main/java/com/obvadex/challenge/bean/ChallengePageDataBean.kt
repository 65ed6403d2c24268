/*
 * Holds one page of challenge data as observable properties for data binding. Each setter stores
 * the value, then notifies a fixed id, using the same ids as same-named fields in
 * ChallengeDataBean. jackpot, reach, status and join are Strings here, while their namesakes
 * elsewhere are Ints, so values copied across need converting.
 */
package com.obvadex.challenge.bean

import androidx.databinding.Bindable
import com.obvadex.common.bean.BaseBean

/**
 * 挑战赛信息Bean中的数据
 */
class ChallengePageDataBean : BaseBean() {
    /**
     * 获取步数奖池
     */
    @get:Bindable
    var jackpot: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(17)
        }

    /**
     * 获取超出的步数
     */
    @get:Bindable
    var reach: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(34)
        }

    /**
     * 获取期号
     */
    @get:Bindable
    var issue: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    /**
     * Unlike step and the String fields, expect is an Int. It notifies id 11.
     */
    @get:Bindable
    var expect = 0  // 步数
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }

    /**
     * 获取步数
     */
    @get:Bindable
    var step = 0
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    /**
     * 获取状态
     */
    @get:Bindable
    var status: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(43)
        }

    /**
     * 获取标题
     */
    @get:Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(48)
        }

    /**
     * 获取挑战赛描述
     */
    @get:Bindable
    var desc: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    /**
     * 获取报名参加人数
     */
    @get:Bindable
    var join: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(18)
        }

    /**
     * overCountdown is a String that a caller must set, since nothing in this class computes it.
     * It notifies id 27.
     */
    @get:Bindable
    var overCountdown: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(27)
        }

    /**
     * 当前页面数据类型
     */
    @get:Bindable
    var isPageData = false
        set(value) {
            // isPageData notifies id 31, the same id ChallengeDataBean raises when previous is
            // replaced.
            field = value
            notifyPropertyChanged(31)
        }
}
