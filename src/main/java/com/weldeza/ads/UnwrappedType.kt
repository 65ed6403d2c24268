/*
 * Ends the unwrap chain: unwrapType is final and returns this, so subclasses cannot add a layer,
 * and refineType unwraps whatever refine returns.
 */
package com.weldeza.ads

/**
 * A type with no lazy or wrapping layer left: a simple type (ScopeDelegate) or a flexible one
 * (FlexibleKotlinType). Unwrapping it gives itself.
 */
abstract class UnwrappedType : KotlinTypeBase() {
    final override fun unwrapType(): UnwrappedType {
        return this
    }

    /**
     * This type refined with the refiner, unwrapped again.
     */
    open fun refineType(kotlinTypeRefiner: KotlinTypeRefiner): UnwrappedType {
        return refine(kotlinTypeRefiner).unwrapType()
    }
}
