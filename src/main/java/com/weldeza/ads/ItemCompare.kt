/*
 * Creates SortItems from keys and orders them by their keys' offer id and then task key. It gives
 * up with null when a needed field is missing.
 */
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

        /**
         * Orders two items by their keys' offer id, then task key; null when a key lacks what is compared (the
         * comparator takes that as equal).
         */
        @JvmStatic
        fun compare(a: SortItem, b: SortItem): Int? {
            // Returns null as soon as either side lacks an offer id, even when both lack it.
            val offerA = a.key.offerId ?: return null
            val offerB = b.key.offerId ?: return null
            val byOffer = offerA.compareTo(offerB)
            // Task keys are compared only when the offer ids are equal; offers a and b decide the
            // order without the task keys being read.
            if (byOffer != 0) return byOffer
            // The same offer with a task key missing on either side also yields null.
            val taskA = a.key.taskKey ?: return null
            val taskB = b.key.taskKey ?: return null
            return taskA.compareTo(taskB)
        }
    }
}
