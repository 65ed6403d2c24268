package com.weldeza.ads

/**
 * Gives member scopes of types; BaseScopeProvider implements it.
 */
interface RScopeProvider
