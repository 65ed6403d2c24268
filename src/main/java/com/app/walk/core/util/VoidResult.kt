/*
 * The private constructor leaves INSTANCE as the only value, so identity comparison is enough.
 */
package com.app.walk.core.util

/**
 * The "no value" result a coroutine is resumed with when it is started.
 */
class VoidResult private constructor() {
    override fun toString(): String = "kotlin.Unit"

    companion object {
        @JvmField
        val INSTANCE = VoidResult()
    }
}
