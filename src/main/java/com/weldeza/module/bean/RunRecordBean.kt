package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean

class RunRecordBean : BaseBean() {
	var date: String? = null // 日期
	var step = 0 // 步数
	var goal = 0  // 当前目标
	/**
	 * Distance and calorie are floats; the other fields are integers.
	 */
	var kilom = 0f  // 公里数
	var mint = 0 // 时分
	var hour = 0  // 小时
	var calorie = 0f// 卡路里
	var perc = 0 // 百分比
}
