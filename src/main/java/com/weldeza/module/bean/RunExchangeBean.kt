/*
 * Groups exchange, stage and step; toString nests each child's own toString, giving null for a
 * missing child.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean

class RunExchangeBean : BaseBean() {
	var exchange //兑换信息
			: ExchangeBean? = null
	var stage // 阶段信息
			: StageBean? = null
	var step = 0
	override fun toString(): String {
		return "{\"exchange\":" + exchange +
				", \"stage\":" + stage +
				", \"step\":" + step +
				'}'
	}
}
