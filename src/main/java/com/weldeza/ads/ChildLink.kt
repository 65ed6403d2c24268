/*
 * A Disposable link to a JobParent that takes a child's cancellation cause.
 */
package com.weldeza.ads

interface ChildLink : Disposable {
    val parent: JobParent
    fun childCancelled(cause: Throwable): Boolean
}
