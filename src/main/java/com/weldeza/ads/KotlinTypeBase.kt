/*
 * Abstract base for Kotlin type models whose subclasses supply arguments, member scope,
 * constructor, nullability, refinement and an unwrapped form. Equality and hashing are final here.
 * Two instances are equal when their nullability matches and TypeEquivalence, using the default
 * checker context, judges their unwrapped types equivalent. The hash code is built from the
 * constructor, from the arguments for non-primitive types, and from nullability, then cached in
 * hashCodeCache.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class KotlinTypeBase : KotlinTypeMarker, BaseEvent, TypeModel {
    // Cached hash code; 0 means not computed yet.
    @JvmField
    var hashCodeCache: Int = 0

    abstract fun getArguments(): List<Subscription>

    abstract fun getMemberScope(): MemberScope

    abstract fun getConstructor(): Lifecycle

    abstract fun isMarkedNullable(): Boolean

    abstract fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinTypeBase

    abstract fun unwrapType(): UnwrappedType

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KotlinTypeBase) {
            return false
        }
        // The && short-circuits, so the equivalence check runs only when both sides agree on
        // nullability.
        return isMarkedNullable() == other.isMarkedNullable() &&
            TypeEquivalence.areEquivalent(TypeCheckerContext.DEFAULT, unwrapType(), other.unwrapType())
    }

    final override fun hashCode(): Int {
        var i = hashCodeCache
        if (i != 0) {
            return i
        }
        if (TaskUtils.isPrimitiveType(this)) {
            // Primitive types hash on their constructor and nullability.
            i = (getConstructor().hashCode() * 31) + if (isMarkedNullable()) 1 else 0
        } else {
            // With a constructor hash of 2 and an arguments hash of 5, this gives (2*31+5)*31 =
            // 2077, plus 1 if nullable.
            val iHashCode = ((getConstructor().hashCode() * 31) + getArguments().hashCode()) * 31
            i = if (isMarkedNullable()) 1 else 0
            i += iHashCode
        }
        // Storing the result lets later calls return early at the nonzero check above.
        hashCodeCache = i
        return i
    }
}
