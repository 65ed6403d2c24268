/*
 * Each getter hands the query to the delegate returned by getDelegate at that moment. Both refine
 * and refineType go through refineKotlinType, which refines the delegate with the given refiner,
 * casts the result to ScopeDelegate and passes it to replaceDelegate. The wrapper that
 * replaceDelegate returns becomes the refined type.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * Forwards every query to [getDelegate] and rebuilds itself around the refined delegate.
 */
abstract class ScopeWrapper : ScopeDelegate() {
    override fun getArguments(): List<Subscription> {
        return getDelegate().getArguments()
    }

    override fun getMemberScope(): MemberScope {
        return getDelegate().getMemberScope()
    }

    override fun getConstructor(): Lifecycle {
        return getDelegate().getConstructor()
    }

    override fun isMarkedNullable(): Boolean {
        return getDelegate().isMarkedNullable()
    }

    /**
     * This is called again on every forwarded query, so results follow whatever delegate it
     * returns at that time.
     */
    abstract fun getDelegate(): ScopeDelegate

    override fun getAnnotations(): Annotations {
        return getDelegate().getAnnotations()
    }

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinTypeBase {
        return refineKotlinType(kotlinTypeRefiner)
    }

    override fun refineType(kotlinTypeRefiner: KotlinTypeRefiner): UnwrappedType {
        return refineKotlinType(kotlinTypeRefiner)
    }

    open fun refineKotlinType(kotlinTypeRefiner: KotlinTypeRefiner): ScopeDelegate {
        // If the refiner returns a type that is not a ScopeDelegate, this cast throws
        // ClassCastException.
        return replaceDelegate(kotlinTypeRefiner.refineType(getDelegate()) as ScopeDelegate)
    }

    /**
     * Subclasses build the wrapper that refinement returns from the refined delegate passed in.
     */
    abstract fun replaceDelegate(delegate: ScopeDelegate): ScopeWrapper
}
