/*
 * Pairs a simple type with a second type. Every structural query goes to the origin, so the pair
 * behaves like the origin everywhere, while getEnhancement exposes the extra type to code that
 * asks for it.
 */
package com.app.walk.core.util

import com.weldeza.ads.Annotations
import com.weldeza.ads.KotlinTypeBase
import com.weldeza.ads.KotlinTypeRefiner
import com.weldeza.ads.Lifecycle
import com.weldeza.ads.ScopeDelegate
import com.weldeza.ads.Subscription
import com.weldeza.ads.UnwrappedType
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * A simple type with its enhancement: answers every query as its origin does.
 */
class SimpleTypeWithOrigin(
    private val origin: ScopeDelegate,
    private val enhancement: KotlinTypeBase
) : ScopeDelegate(), EnhancedType {

    override fun getOrigin(): UnwrappedType = origin

    override fun getEnhancement(): KotlinTypeBase = enhancement

    override fun getArguments(): List<Subscription> = origin.getArguments()

    override fun getMemberScope(): MemberScope = origin.getMemberScope()

    override fun getConstructor(): Lifecycle = origin.getConstructor()

    override fun isMarkedNullable(): Boolean = origin.isMarkedNullable()

    override fun getAnnotations(): Annotations = origin.getAnnotations()

    /**
     * Refining rebuilds the pair with both parts refined by the same refiner. The cast assumes
     * that refining a ScopeDelegate yields another ScopeDelegate.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinTypeBase =
        SimpleTypeWithOrigin(origin.refine(kotlinTypeRefiner) as ScopeDelegate, enhancement.refine(kotlinTypeRefiner))

    /**
     * Only the origin takes the new annotations; the enhancement is carried over unchanged.
     */
    override fun replaceAnnotations(newAnnotations: Annotations): ScopeDelegate =
        SimpleTypeWithOrigin(origin.replaceAnnotations(newAnnotations), enhancement)

    /**
     * Prints the enhancement inside the marker, followed by the origin's own text.
     */
    override fun toString(): String = "[@EnhancedForWarnings($enhancement)] $origin"
}
