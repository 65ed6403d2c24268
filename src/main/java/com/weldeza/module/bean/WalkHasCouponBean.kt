/*
 * Model with one hasticket flag, false by default.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean

class WalkHasCouponBean : BaseBean() {
	var hasticket = false
}
