/*
 * One abstract member, getPriority, returning a plain Int.
 */
package com.weldeza.ads

/**
 * The operation a PriorityTask carries, with its priority (PriorityTask.isLowerPriorityThan compares them).
 */
interface PriorityOperation<T> {
    fun getPriority(): Int
}
