package com.weldeza.ads

class ItemCompare {
    /**
     * The track groups the item holds; handed with the chosen tracks to the listeners (DispatchAction kind 6).
     */
    @JvmField
    var tracks: Any? = null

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
