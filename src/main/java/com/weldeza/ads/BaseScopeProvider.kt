/*
 * Subclasses supply member scopes, built from a substitution and refiner or from a refiner alone.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class BaseScopeProvider : RScopeProvider {
    abstract fun createMemberScope(
        substitution: Substitution,
        kotlinType: TypeRefiner
    ): MemberScope

    abstract fun getMemberScope(kotlinType: TypeRefiner): MemberScope
}
