/*
 * The delegate is fixed when the wrapper is made. Re-annotating leaves this wrapper as it is: it
 * re-annotates the delegate and passes the result to replaceDelegate.
 */
package com.weldeza.ads

/**
 * A wrapper around a fixed delegate type: every query goes to the delegate (see [ScopeWrapper]),
 * and other annotations give the same wrapper around the re-annotated delegate.
 */
abstract class ForwardingScope(private val delegate: ScopeDelegate) : ScopeWrapper() {
    override fun getDelegate(): ScopeDelegate {
        return delegate
    }

    override fun replaceAnnotations(newAnnotations: Annotations): ScopeDelegate {
        return replaceDelegate(delegate.replaceAnnotations(newAnnotations))
    }
}
