/*
 * Shared singletons: a rehash sentinel, holders wrapping null and true, and a helper that always
 * throws.
 */
package com.weldeza.ads

object SetSentinels {
    @JvmField
    val rehash = Sentinel("REHASH")
    @JvmField
    val nullValue = Holder(null)
    @JvmField
    val trueValue = Holder(true)

    @JvmStatic
    fun notImplemented(): Nothing = throw UnsupportedOperationException("not implemented")
}
