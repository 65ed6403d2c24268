/*
 * Wrapper for a nullable list of WalkTaskBean entries.
 */
package com.weldeza.module.bean

import com.obvadex.common.bean.BaseBean

class WalkListTaskBean : BaseBean() {
	var tasks: List<WalkTaskBean>? = null
}
