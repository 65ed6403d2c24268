package com.weldeza.ads

open class ListOps : ListBase() {
    companion object {
        /** Returns the index counted from the end of [list], i.e. `lastIndex - index`. */
        @JvmStatic
        fun reverseIndex(list: List<*>, index: Int): Int {
            // An empty list has lastIndex -1, so every index throws. For size 5 and index 1, the
            // result is 4 - 1 = 3.
            if (index < 0 || index > list.lastIndex) throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")
            val reversed = list.lastIndex - index
            return reversed
        }

        /** Adds all [elements] to this collection; returns true if it was changed. */
        @JvmStatic
        fun <T> MutableCollection<in T>.appendAll(elements: Iterable<T>): Boolean {
            // Collections go through a single addAll; other Iterables are added one by one, and
            // the result is true if any add changed the collection.
            return if (elements is Collection<T>) {
                addAll(elements)
            } else {
                var result = false
                for (item in elements) if (add(item)) result = true else continue
                result
            }
        }

    }
}
