package com.weldeza.ads

/**
 * The type a member scope is built for (BaseScopeProvider.getMemberScope).
 */
interface TypeRefiner {
    /**
     * The refiner the default type checker is built with (TypeContext.DEFAULT_CHECKER).
     */
    object Default : TypeRefiner
}
