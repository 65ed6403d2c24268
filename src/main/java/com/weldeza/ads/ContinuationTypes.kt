/*
 * Holds one shared ClassName for the experimental coroutines Continuation type.
 */
package com.weldeza.ads

object ContinuationTypes {
    @JvmField
    val continuationType = ClassName("kotlin.coroutines.experimental.Continuation")
}
