/*
 * Declares only the read-only type property; implementations decide where it comes from.
 */
package com.weldeza.ads

/**
 * An annotation as a constant value holds it (TypedValueDescriptor): the annotation's type.
 */
interface AnnotationInfo {
    val type: KotlinTypeBase
}
