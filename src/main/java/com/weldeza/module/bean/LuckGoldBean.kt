/*
 * Gson wrapper whose score list is read from the JSON key golds.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean
import com.google.gson.annotations.SerializedName

class LuckGoldBean : BaseBean() {
	@SerializedName(value = "golds")
	var score: ArrayList<GoldBean>? = null
}
