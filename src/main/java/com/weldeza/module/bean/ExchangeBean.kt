/*
 * Exchange model whose toString gives JSON-style text holding only gold and the quoted id.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean

class ExchangeBean : BaseBean() {
	var id: String ? = null
	var gold = 0
	var min = 2
	var max = 5
	override fun toString(): String {
		return "{\"gold\":" + gold + ", " +
				"\"id\":" + "\"" + id + "\"" +
				"}"
	}
}
