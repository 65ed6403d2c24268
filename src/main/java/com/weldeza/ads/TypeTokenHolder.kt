/*
 * Holds one shared anonymous subclass of Xw6rDY_2<Any>, created on first access and exposed as a
 * static Java field.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.descriptors.Xw6rDY.Xw6rDY_2

object TypeTokenHolder {
    @JvmField
    val typeToken = object : Xw6rDY_2<Any>(){}
}
