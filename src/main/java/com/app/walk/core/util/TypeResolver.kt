/*
 * Hides the type system behind marker types, so the lookup can run without knowing the concrete
 * type classes. It goes from a type to its constructor, from a type-parameter constructor to its
 * representative bound, and from an inline class to its underlying type, checking and adding
 * nullability along the way.
 */
package com.app.walk.core.util

import com.weldeza.ads.KotlinTypeMarker
import com.weldeza.ads.ObserverMarker
import com.weldeza.ads.Payload

/**
 * The type queries Logger2.findSubtype needs to see through type parameters and inline classes to the type that
 * stands for a value at run time.
 */
interface TypeResolver {
    fun constructorOf(type: KotlinTypeMarker): ObserverMarker

    /** The type parameter the constructor stands for, or null when it is not a type parameter. */
    fun typeParameterOf(constructor: ObserverMarker): Any?

    /** The upper bound that represents the type parameter. */
    fun upperBoundOf(parameter: Any): KotlinTypeMarker

    fun isNullable(type: KotlinTypeMarker): Boolean

    fun isMarkedNullable(type: KotlinTypeMarker): Boolean

    fun makeNullable(type: KotlinTypeMarker): KotlinTypeMarker

    fun isInlineClass(constructor: ObserverMarker): Boolean

    /** The type of an inline class's single value, with its arguments substituted; null when unknown. */
    fun underlyingType(type: KotlinTypeMarker): KotlinTypeMarker?

    fun isPrimitiveType(type: Payload): Boolean
}
