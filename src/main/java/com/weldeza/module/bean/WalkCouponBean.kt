/*
 * Model holding a single ticket count, 0 by default.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean

class WalkCouponBean : BaseBean() {
	var ticket = 0
}
