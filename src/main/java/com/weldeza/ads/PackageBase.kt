package com.weldeza.ads

/**
 * The base of a package fragment (PackageFragment); declares nothing itself.
 */
interface PackageBase
