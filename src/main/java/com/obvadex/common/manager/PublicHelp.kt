/*
 * Holds shared readiness, login, step and user-draw state on one PublicHelp instance. That
 * instance is reached through the nested TaskHandler object and is created when TaskHandler is
 * first accessed.
 */
package com.obvadex.common.manager

import androidx.lifecycle.MutableLiveData
import com.obvadex.common.bean.BaseBean

class PublicHelp : BaseBean() {
    var liveDataOnReady: MutableLiveData<Boolean> = MutableLiveData()
    var onReady: Boolean = false
    var onUserId: Boolean = false
    var isLogin: Boolean = false
    var step: Int = 0                       //当前步数
    var userInfo: UserDrawInfo? = null

    companion object

    // 单例持有者
    object TaskHandler {
        val instance: PublicHelp = PublicHelp()
    }

}
