/*
 * Shared marker objects whose identity stands for an empty list or a false condition.
 */
package com.weldeza.ads

object Sentinels {
    @JvmField
    val listEmpty: Any = Sentinel("LIST_EMPTY")
    @JvmField
    val conditionFalse: Any = Sentinel("CONDITION_FALSE")
}
