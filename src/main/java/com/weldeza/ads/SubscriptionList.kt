/*
 * get returns null when no subscription is kept for the lifecycle, and isFlag reports the flag the
 * owner set.
 */
package com.weldeza.ads

/**
 * Subscriptions looked up by lifecycle (MapBackedLookup keeps them in a map), with a flag the
 * owner sets.
 */
abstract class SubscriptionList {
    abstract fun isEmpty(): Boolean

    abstract fun get(key: Lifecycle): Subscription?

    abstract fun isFlag(): Boolean
}
