/*
 * Singleton returned where a Callback2 has no result; its toString prints "kotlin.Unit".
 */
package com.weldeza.ads

object UnitMarker {
    override fun toString(): String = "kotlin.Unit"
}
