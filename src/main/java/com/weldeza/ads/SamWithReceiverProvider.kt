/*
 * Keeps the resolvers and initializes the given holder during construction.
 */
package com.weldeza.ads

class SamWithReceiverProvider(
        holder: SessionHolder,
        @JvmField val samWithReceiverResolvers: Iterable<Any>
) : Marker6 {

    init {
        holder.initialize()
    }
}
