package com.weldeza.ads

/**
 * The type a member scope is built for (BaseScopeProvider.getMemberScope).
 */
interface TypeRefiner
