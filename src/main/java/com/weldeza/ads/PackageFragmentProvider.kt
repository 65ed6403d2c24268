package com.weldeza.ads

/**
 * Gives the fragments a package is made of (PackageClassFinder searches them in order).
 */
interface PackageFragmentProvider {
    fun getPackageFragments(fqName: QualifiedName): List<PackageFragment>
}
