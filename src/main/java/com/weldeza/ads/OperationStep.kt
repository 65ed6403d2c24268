/*
 * Abstract step that holds a nullable operation field and declares two abstract hooks, each taking
 * an operation.
 */
package com.weldeza.ads

abstract class OperationStep {
    @JvmField
    var operation: Operation<*>? = null

    abstract fun prepare(operation: Operation<*>): Any?

    abstract fun complete(operation: Operation<*>, result: Any?)
}
