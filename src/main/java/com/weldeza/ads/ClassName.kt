/*
 * Wraps one name string, and toString returns it unchanged.
 */
package com.weldeza.ads

/**
 * A class named by its fully qualified name (e.g. "kotlin.coroutines.experimental.Continuation").
 */
class ClassName(@JvmField val name: String) {
    override fun toString(): String = name
}
