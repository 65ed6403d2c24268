/*
 * Always reports itself as nullable, and wraps any replacement delegate the same way so this stays
 * true.
 */
package com.weldeza.ads

class ScopeDelegateWrapper(scopeDelegate: ScopeDelegate) : ForwardingScope(scopeDelegate) {
    override fun isMarkedNullable(): Boolean {
        return true
    }

    override fun replaceDelegate(delegate: ScopeDelegate): ScopeWrapper {
        return ScopeDelegateWrapper(delegate)
    }
}
