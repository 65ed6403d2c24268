/*
 * Gold entry model whose toString writes id, name, value and index as JSON-style text, leaving out
 * min and max.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean

class GoldBean : BaseBean() {
	var id: String? = null
	var name: String? = null
	var value = 0
	var min = 2
	var max = 5
	var index = 0
	override fun toString(): String {
		return "{" + "\"id\":" + "\"" + id + "\", " +
				"\"name\":" + "\"" + name + "\", " +
				"\"value\":" + value + ", " +
				"\"index\":" + index +
				'}'
	}
}
