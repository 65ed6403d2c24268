/*
 * Checks the package fragments for the class id's package in order and returns the first non-null
 * match from a ClassFinderFragment, or null.
 */
package com.weldeza.ads

class PackageClassFinder(private val provider: PackageFragmentProvider) : ClassResolver {
    override fun findClass(classId: ClassId): ClassDescriptor? {
        val fqName = classId.packageFqName
        return provider.getPackageFragments(fqName)
            .firstNotNullOfOrNull { packageFragment ->
                (packageFragment as? ClassFinderFragment)
                    ?.classFinder
                    ?.findClass(classId)
            }
    }
}
