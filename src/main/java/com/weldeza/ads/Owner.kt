package com.weldeza.ads

/**
 * A member declaration: its name and whether it comes from Java. OverridabilityChecker compares
 * two of them by these; OwnedAnnotations keeps one with its annotations.
 */
interface Owner {
    val name: MemberName

    val isJavaMember: Boolean
}
