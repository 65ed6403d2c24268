package com.obvadex.common.manager

import com.obvadex.common.bean.BaseBean

/**
 * There is a single process-wide holder, so every caller reads and writes the same fields.
 */
object UserManager : BaseBean() {
    var id: String? = null
    var userName: String? = null
    var headImg: String? = null
    var createdTs: String= ""
    var isIsNew = false                      //是否是新用户
    var LoginFinish =true
    var showWithdraw =false
}
