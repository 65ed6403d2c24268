package com.weldeza.ads

/**
 * What KotlinTypeBase.refine is given to refine a type with.
 */
interface KotlinTypeRefiner {
    /**
     * The type refined (ScopeWrapper refines its delegate with it).
     */
    fun refineType(type: KotlinTypeBase): KotlinTypeBase
}
