/*
 * Returns true when target is non-null; otherwise logs errorMessage through IronLog.API and
 * returns false.
 */
package com.ironsource.mediationsdk.c

import com.ironsource.mediationsdk.logger.IronLog

object a_2 {
    @JvmStatic
	fun a(target: Any?, errorMessage: String): Boolean = (target != null).also { success ->
        if (!success) IronLog.API.error(errorMessage)
    }

}
