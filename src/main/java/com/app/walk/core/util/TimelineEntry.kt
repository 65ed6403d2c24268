/*
 * Adds a type parameter's upper bounds to the named-declaration contract.
 */
package com.app.walk.core.util

import com.weldeza.ads.KotlinTypeBase

/**
 * A type parameter's declaration, with the bounds its arguments must meet.
 */
interface TimelineEntry : NamedDescriptor {
    fun getUpperBounds(): List<KotlinTypeBase>
}
