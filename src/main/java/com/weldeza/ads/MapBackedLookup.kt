/*
 * A SubscriptionList over a fixed Lifecycle-to-Subscription map and flag; get returns null for
 * keys not in the map.
 */
package com.weldeza.ads

class MapBackedLookup(
        @JvmField val entries: kotlin.collections.Map<Lifecycle, Subscription>,
        @JvmField val flag: Boolean
    ) : SubscriptionList() {

        override fun isEmpty(): Boolean = entries.isEmpty()

        override fun get(key: Lifecycle): Subscription? = entries.get(key)

        override fun isFlag(): Boolean = flag
}
