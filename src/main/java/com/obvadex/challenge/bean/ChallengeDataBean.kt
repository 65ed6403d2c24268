/*
 * Holds a level value and three optional nested beans describing the previous, present and next
 * issue, all observable by data binding. Each bindable setter stores the value, then calls
 * notifyPropertyChanged with a fixed integer id, so bound views re-read only that property. Fields
 * with the same name share an id across the nested beans: issue 15, status 43, title 48, jackpot
 * 17 and desc 9. Gson writes fields directly rather than through setters, so filling the bean from
 * JSON raises no notifications; views see parsed data only once the bean is bound or set.
 */
package com.obvadex.challenge.bean

import androidx.databinding.Bindable
import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 征程信息
 */
class ChallengeDataBean : BaseBean() {
    /**
     * level has plain accessors and sends no notification, so changing it after binding does not
     * refresh bound views.
     */
    var level: Int = 0

    /**
     * Replacing the whole nested bean notifies id 31 on this object. Changing fields inside the
     * existing PreviousBean notifies on that nested object instead.
     */
    var previous: PreviousBean? = null
        @Bindable
        get
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }

    var present: PresentBean? = null
        @Bindable
        get
        set(value) {
            field = value
            notifyPropertyChanged(30)
        }

    var next: NextBean? = null
        @Bindable
        get
        set(value) {
            field = value
            notifyPropertyChanged(24)
        }


    /**
     * Every bindable field notifies its own id, and status reuses 43 as in the other two nested
     * beans.
     */
    class PreviousBean : BaseBean() {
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
        var popup = 0
            set(value) {
                field = value
                notifyPropertyChanged(29)
            }
        @get:Bindable
        var msg: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(23)
            }
        /**
         * Gson fills this from the JSON key finish_time. It is not bindable and sends no
         * notification, so a later assignment does not update views.
         */
        @SerializedName("finish_time")
        var finishTime: Long = 0

        /**
         * finishTime is left out of this text.
         */
        override fun toString(): String {
            return "PreviousBean{" +
                    "issue='" + issue + '\'' +
                    ", status=" + status +
                    ", gold=" + gold +
                    ", popup=" + popup +
                    ", msg='" + msg + '\'' +
                    '}'
        }
    }

    /**
     * Besides the fields it shares with the other beans, this one carries reach, expect and step,
     * which notify ids 34, 11 and 44.
     */
    class PresentBean : BaseBean() {
        @get:Bindable
        var title: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(48)
            }
        @get:Bindable
        var issue: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(15)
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
        @get:Bindable
        var expect = 0
            set(value) {
                field = value
                notifyPropertyChanged(11)
            }
        @get:Bindable
        var step = 0
            set(value) {
                field = value
                notifyPropertyChanged(44)
            }
        @get:Bindable
        var status = 0
            set(value) {
                field = value
                notifyPropertyChanged(43)
            }
        @get:Bindable
        var desc: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(9)
            }

        /**
         * finishTime is mapped from finish_time here too, and it is also missing from this
         * toString.
         */
        @SerializedName("finish_time")
        var finishTime: Long = 0

        override fun toString(): String {
            return "PresentBean{" +
                    "issue='" + issue + '\'' +
                    ", jackpot=" + jackpot +
                    ", reach=" + reach +
                    ", expect=" + expect +
                    ", step=" + step +
                    ", status=" + status +
                    ", title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    '}'
        }
    }

    /**
     * join notifies id 18, the same id that ChallengePageDataBean uses for its String join.
     */
    class NextBean : BaseBean() {
        @get:Bindable
        var title: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(48)
            }
        @get:Bindable
        var issue: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(15)
            }
        @get:Bindable
        var jackpot = 0
            set(value) {
                field = value
                notifyPropertyChanged(17)
            }
        @get:Bindable
        var join = 0
            set(value) {
                field = value
                notifyPropertyChanged(18)
            }
        @get:Bindable
        var status = 0
            set(value) {
                field = value
                notifyPropertyChanged(43)
            }
        @get:Bindable
        var desc: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(9)
            }

        @SerializedName("finish_time")
        var finishTime: Long = 0

        override fun toString(): String {
            return "NextBean{" +
                    "issue='" + issue + '\'' +
                    ", jackpot=" + jackpot +
                    ", join=" + join +
                    ", status=" + status +
                    ", title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    '}'
        }
    }

    /**
     * The label printed is ChallengeSignUpBean. level is not included, and a null nested bean
     * appears as the text null through string concatenation.
     */
    override fun toString(): String {
        return "ChallengeSignUpBean{" +
                "previous=" + previous +
                ", present=" + present +
                ", next=" + next +
                '}'
    }
}
