/*
 * Red packet model whose min and max read the JSON keys min_multiple and max_multiple.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class WalkNewsRedPackBean: BaseBean() {
	var id:Long = 0

	@SerializedName(value = "min_multiple")
	var min = 0

	@SerializedName(value = "max_multiple")
	var max = 0
	var gold = 0
}
