/*
 * Subclasses override the two open methods to differ; JvmField exposes name and isPublicAPI to
 * Java as plain final fields.
 */
package com.weldeza.ads

/**
 * A declaration's visibility: the name it is known by and whether it is part of the public API.
 * getOpposite gives the plain visibility it stands for (itself unless a kind says otherwise), and
 * getDisplayName the text printed for it (its name unless a kind says otherwise).
 */
abstract class Visibility(@JvmField val name: String, @JvmField val isPublicAPI: Boolean) {

    open fun getOpposite(): Visibility = this

    open fun getDisplayName(): String = name
}
