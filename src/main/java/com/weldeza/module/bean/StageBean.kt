package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class StageBean : BaseBean() {
	var name //阶段名字
			: String? = null
	var text // 阶段描述
			: String? = null
	var id // 阶段Id
			= 0
	var status // 阶段状态
			= 0
	var step // 当前阶段的完成的步数
			= 0

	var gold = 0 // 金币
	var msg // 提示信息
			: String? = null

	/**
	 * Read from "can_draw".
	 */
	@SerializedName("can_draw")
	var canDraw // 是否可抽
			= 0
}
