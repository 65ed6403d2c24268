/*
 * Declaration element giving a classifier, member scope, module element, package fragments and an
 * emptiness flag.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

interface DescriptorScope : DeclarationElement {

    val classifier: ClassName

    fun getMemberScope(): MemberScope

    val Common: ModuleElement

    val listFragment: List<PackageFragment>

    val isEmpty: Boolean
}
