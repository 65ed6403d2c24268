package com.app.walk.core.util

/**
 * Checks on declarations (Logger2.isBlockedType).
 */
object DescriptorChecks {
    /** Whether the declaration is an inline class, whose values are passed unboxed. */
    @JvmStatic
    fun isSpecialPackage(descriptor: NamedDescriptor): Boolean = descriptor !is TimelineEntry && descriptor.isInlineClass()
}
