/*
 * Singleton visibility named protected_static whose opposite is Protected and whose display name
 * marks it as protected static.
 */
package com.weldeza.ads

object ProtectedStaticVisibility : Visibility("protected_static", true) {

    override fun getOpposite(): Visibility {
        return VisibilityKinds.Protected
    }

    override fun getDisplayName(): String {
        return "protected/*protected static*/"
    }
}
