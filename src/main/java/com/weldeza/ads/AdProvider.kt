/*
 * Supplies an optional ScopeDelegate; NullProvider always supplies none.
 */
package com.weldeza.ads

interface AdProvider {
    fun provide(): ScopeDelegate?

    object NullProvider : AdProvider {
        override fun provide(): ScopeDelegate? = null
    }
}
