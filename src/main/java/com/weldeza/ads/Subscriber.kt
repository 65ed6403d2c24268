/*
 * Declares a collect method that feeds a sink through a transform taking a Q value and a
 * continuation.
 */
package com.weldeza.ads

interface Subscriber<Q> {
    fun <R> collect(sink: Sink<in R>, transform: Transform<in Q, in Continuation2<in R>, out Any?>)
}
