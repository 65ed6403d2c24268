/*
 * A fun interface, so a Kotlin lambda converts to it; P is consumed and R produced.
 */
package com.weldeza.ads

/**
 * A handler called with one value that gives back a result: what a channel runs when it closes
 * (SendChannel.invokeOnClose) and what a job runs when it completes (JobParent.invokeOnCompletion).
 */
fun interface Callback2<in P, out R> {
    operator fun invoke(value: P): R
}
