/*
 * One lookup method: a ClassId goes in, and a ClassDescriptor or null comes out.
 */
package com.weldeza.ads

/**
 * Finds a class by its id; null when it has none.
 */
interface ClassResolver {
    fun findClass(classId: ClassId): ClassDescriptor?
}
