/*
 * Run record model whose computed getters turn raw fields into display text: distance and calorie
 * use a shared two-decimal format, speed in seconds splits into minutes and seconds, and the
 * millisecond startTime becomes a local date-time.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class WalkHistoryBean : BaseBean() {
	var path: String? = null
	var name: String? = null
	var location: String? = null

	/**
	 * 运动距离
	 */
	var distance = 0.0

	/**
	 * 运动卡路里
	 */
	var calorie = 0.0

	/**
	 * 运行时间
	 */
	var duration = 0

	/**
	 * 配速：除以60得到分钟，余数为秒
	 */
	var speed = 0

	/**
	 * 开始时间
	 */
	@SerializedName("start_time")
	var startTime: Long = 0

	/**
	 * 结束时间
	 */
	@SerializedName("end_time")
	var endTime: Long = 0

	/**
	 * 头像
	 */
	@SerializedName("img")
	var headImg: String? = null

	@SerializedName("invite_code")
	var inviteCode: String? = null

	val distanceStr: String
		get() {
			return df.format(distance)
		}

	val calorieStr: String
		get() {
			return df.format(calorie)
		}

	val durationStr: String
		get() {
			// Duration is an Int, so it always ends in .00; for example 125 becomes 125.00.
			return DecimalFormat("0.00").format(duration.toDouble())
		}

	val speedStr: String
		get() {
			// Example: speed 330 gives 5 minutes and 30 seconds, shown as 5"30".
			val minis = speed / 60
			val sec = speed - minis * 60
			return String.format("%s\"%s\"", minis, sec)
		}

	val startTimeStr: String
		get() {
			return " " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(startTime))
		}

	val endTimeStr: String
		get() {
			return " 户外跑"
		}

	companion object {
		private val df = DecimalFormat("0.00")
	}
}
