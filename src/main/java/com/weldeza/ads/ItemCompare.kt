package com.weldeza.ads

class ItemCompare {
    companion object {
        /**
         * A new item for the key; it is not cached here.
         */
        @JvmStatic
        fun create(key: ItemKey): SortItem {
            return SortItem(key)
        }
    }
}
