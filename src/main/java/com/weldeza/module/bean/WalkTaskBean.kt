/*
 * Task model shown by WalkTaskAdapter: action, read from the JSON key type, picks the row icon,
 * and status picks the button label.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 任务实体
 */
class WalkTaskBean : BaseBean() {
	var id:Long = 0
	var title: String? = ""
	var value: String? = null
	var desc: String? = null
	var icon: String? = null

	@SerializedName(value = "type")
	var action : Int = 1 // 任务类型
	var status : Int = 0 // 任务状态 0:领取,1:完成,2:未完成

	@SerializedName(value = "total_num")
	var totalNum: Int = 0 // 任务总次数

	@SerializedName(value = "done_num")
	var doneNum: Int = 0 // 任务完成次数

}
