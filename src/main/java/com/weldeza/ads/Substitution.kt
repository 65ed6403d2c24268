package com.weldeza.ads

/**
 * A type substitution under which BaseScopeProvider.createMemberScope builds a scope.
 */
interface Substitution
