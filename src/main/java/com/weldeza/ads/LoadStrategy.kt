/*
 * Contract for a strategy with a priority, an error hint and a dispatcher factory.
 */
package com.weldeza.ads

interface LoadStrategy {
    val loadPriority: Int
    fun hintOnError(): String
    fun createDispatcher(strategies: List<LoadStrategy>): Dispatcher
}
