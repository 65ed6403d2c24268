/*
 * Reading reward result: the key ok maps to isNewsAward and wish_coin_count maps to award.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 阅读资讯奖励
 */
class WalkNewsAwardBean:BaseBean(){

	@SerializedName(value = "ok")
	var isNewsAward:Boolean = false

	/**
	 * 阅读资讯奖励
	 */
	@SerializedName(value = "wish_coin_count")
	var award = 0
}
