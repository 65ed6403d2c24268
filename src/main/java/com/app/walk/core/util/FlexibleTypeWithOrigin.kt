/*
 * Pairs a flexible type with an enhancement. It takes the origin's lower and upper bounds and its
 * delegate, and keeps the enhancement only for EnhancedType.
 */
package com.app.walk.core.util

import com.weldeza.ads.FlexibleKotlinType
import com.weldeza.ads.KotlinTypeBase
import com.weldeza.ads.KotlinTypeRefiner
import com.weldeza.ads.ScopeDelegate
import com.weldeza.ads.UnwrappedType

/**
 * A flexible type with its enhancement: same bounds and answers as its origin.
 */
class FlexibleTypeWithOrigin(
    private val origin: FlexibleKotlinType,
    private val enhancement: KotlinTypeBase
) : FlexibleKotlinType(origin.lowerBound, origin.upperBound), EnhancedType {

    override fun getOrigin(): UnwrappedType = origin

    override fun getEnhancement(): KotlinTypeBase = enhancement

    override fun getDelegate(): ScopeDelegate = origin.getDelegate()

    /**
     * Refining refines both parts and wraps them anew; the cast requires that refining the
     * flexible origin yields a flexible type again.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinTypeBase =
        FlexibleTypeWithOrigin(origin.refine(kotlinTypeRefiner) as FlexibleKotlinType, enhancement.refine(kotlinTypeRefiner))

    /**
     * The enhancement is printed first, inside an annotation-like prefix, followed by the origin.
     */
    override fun toString(): String = "[@EnhancedForWarnings($enhancement)] $origin"
}
