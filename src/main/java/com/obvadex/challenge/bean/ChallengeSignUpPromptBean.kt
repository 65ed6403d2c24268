/*
 * Holds the status, title and gold shown in a sign-up prompt, with each setter notifying its fixed
 * binding id (43, 48, 12) so bound views refresh.
 */
package com.obvadex.challenge.bean

import androidx.databinding.Bindable
import com.obvadex.common.bean.BaseBean

class ChallengeSignUpPromptBean : BaseBean() {
    /**
     * 获取状态
     */
    @get:Bindable
    var status = 0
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

    @get:Bindable
    var gold = 0
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

}
