package com.weldeza.ads

/**
 * This interface allows to retrieve arity from the object representation of a function.
 */
interface ArityFunction<R> : BaseFunction<R> {
    /**
     * Number of parameters taken by the represented function.
     */
    val arity: Int
}
