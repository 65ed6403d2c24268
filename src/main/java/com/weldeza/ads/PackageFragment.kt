/*
 * Adds supertypes, source info and a member scope to PackageBase.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

interface PackageFragment : PackageBase {
    val supertypes: SupertypeList
    val sourceInfo: ClassName
    val memberScope: MemberScope
}
