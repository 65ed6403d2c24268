/*
 * Protected is an anonymous Visibility that keeps both defaults and counts as public API.
 */
package com.weldeza.ads

/**
 * The visibility kinds that other kinds name (ProtectedStaticVisibility stands for Protected).
 */
object VisibilityKinds {

    @JvmField
    val Protected: Visibility = object : Visibility("protected", true) {}
}
