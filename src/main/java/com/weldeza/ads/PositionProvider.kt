/*
 * Supplies a position and a label that may be null.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.incremental.components.Position

interface PositionProvider {
    val position: Position
    fun getLabel(): String?
}
