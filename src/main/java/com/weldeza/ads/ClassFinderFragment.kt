/*
 * Exposes a nullable ClassResolver, so callers must handle a fragment that has none.
 */
package com.weldeza.ads

/**
 * A package fragment that can find its classes (PackageClassFinder asks it).
 */
interface ClassFinderFragment {
    val classFinder: ClassResolver?
}
