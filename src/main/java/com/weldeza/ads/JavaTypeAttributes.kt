/*
 * Holds immutable settings that describe how a Java type is used, whether it is flexible, and
 * which type parameters have already been visited.
 */
package com.weldeza.ads

import com.app.walk.core.util.TimelineEntry
import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility

data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TimelineEntry>? = null,
    val defaultType: ScopeDelegate? = null
) {
    /**
     * Returns a copy that differs only in flexibility and leaves this instance unchanged.
     */
    fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes = copy(flexibility = flexibility)
}
