/*
 * Comparator singleton that orders SortItems by whatever ItemCompare.compare returns.
 */
package com.weldeza.ads

import java.util.Comparator

object ItemComparator : Comparator<SortItem> {
    // 比较结果为 null 时视为相等
    override fun compare(a: SortItem, b: SortItem): Int {
        return ItemCompare.compare(a, b) ?: 0
    }
}
