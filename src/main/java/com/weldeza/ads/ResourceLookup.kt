/*
 * Lookup by integer token for a flag, a string and a label, each string nullable.
 */
package com.weldeza.ads

public interface ResourceLookup {
    public fun hasFlag(token: Int): Boolean

    public fun getString(token: Int): String?

    public fun getLabel(token: Int): String?
}
