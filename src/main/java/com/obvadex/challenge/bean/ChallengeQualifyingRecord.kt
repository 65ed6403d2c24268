/*
 * Holds a player's record for the challenge: a summary in baseInfo and a per-issue history list,
 * whose HistoryBean entries are the items that ChallengeRecordAdapter renders. Every setter stores
 * the value and then notifies a fixed binding id. The nested classes are inner, so creating one in
 * code needs an outer instance, as in record.HistoryBean().
 */
package com.obvadex.challenge.bean

import androidx.databinding.Bindable
import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class ChallengeQualifyingRecord : BaseBean() {
    /**
     * Gson maps the JSON key base_info onto this property.
     */
    @SerializedName("base_info")
    @get:Bindable
    var baseInfo: BaseInfoBean? = null
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }


    /**
     * Assigning a new list notifies id 13. Changing elements inside the current list does not.
     */
    @get:Bindable
    var history: List<HistoryBean>? = null
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    /**
     * These fields keep snake_case names, so Gson's default naming matches the JSON keys without
     * SerializedName.
     */
    inner class BaseInfoBean : BaseBean() {
        @get:Bindable
        var total_gold = 0
            set(value) {
                field = value
                notifyPropertyChanged(51)
            }

        @get:Bindable
        var record = 0
            set(value) {
                field = value
                notifyPropertyChanged(35)
            }

        @get:Bindable
        var max_step = 0
            set(value) {
                field = value
                notifyPropertyChanged(22)
            }

        @get:Bindable
        var max_gold = 0
            set(value) {
                field = value
                notifyPropertyChanged(21)
            }
    }

    /**
     * ChallengeRecordAdapter also handles status 4, and it gives any other value a default text.
     */
    inner class HistoryBean : BaseBean() {
        /**
         * status : 状态：0-为未达到，1-为完成，2-为未参加，3-参加中
         */
        @get:Bindable
        var issue: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(15)
            }

        @get:Bindable
        var status = 0
            set(value) {
                field = value
                notifyPropertyChanged(43)
            }

        @get:Bindable
        var gold = 0
            set(value) {
                field = value
                notifyPropertyChanged(12)
            }

        @get:Bindable
        var jackpot = 0
            set(value) {
                field = value
                notifyPropertyChanged(17)
            }

        @get:Bindable
        var reach = 0
            set(value) {
                field = value
                notifyPropertyChanged(34)
            }
    }

    /**
     * Each nested bean prints through BaseBean's toString, since neither inner class overrides it.
     */
    override fun toString(): String {
        return "ChallengeQualifyingRecord{" +
                "base_info=" + baseInfo +
                ", history=" + history +
                '}'
    }
}
