/*
 * Gson model of a gold and score result whose snake_case keys map to camelCase Int fields.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class AddDoubleGoldBean : BaseBean() {
    var name: String? = null
    var money: String? = null

    @SerializedName("total_score")
    var totalScore = 0

    @SerializedName("current_score")
    var currentScore = 0

    @SerializedName("today_score")
    var todayScore = 0

    @SerializedName("double_score")
    @JvmField
    var doubleScore = 0
}
