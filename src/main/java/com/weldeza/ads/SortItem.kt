package com.weldeza.ads

/**
 * An item made for a key (ItemCompare.create), ordered by ItemComparator.
 */
class SortItem(@JvmField val key: ItemKey)
