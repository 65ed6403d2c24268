/*
 * Declares a type that, given a TypeSubstitutor, produces a substituted value of type T.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

interface SubstitutableType<T : Marker4> {
    fun substitute(substitutor: TypeSubstitutor): T
}
