/*
 * Base for tasks that run on an event and compare by their priority operation's numeric priority.
 */
package com.weldeza.ads

abstract class PriorityTask {

    abstract fun run(event: Any?): Any?

    // False when either task has no priority operation
    fun isLowerPriorityThan(task: PriorityTask): Boolean {
        val priority = getPriorityKey() ?: return false
        val otherPriority = task.getPriorityKey() ?: return false
        // Strictly lower only: priorities 1 and 5 give true, 5 and 5 give false.
        return priority.getPriority() < otherPriority.getPriority()
    }

    abstract fun getPriorityKey(): PriorityOperation<*>?

    override fun toString() = "${this::class.java.simpleName}@${DebugStrings.hexAddress(this)}"

}
