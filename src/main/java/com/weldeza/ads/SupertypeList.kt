package com.weldeza.ads

/**
 * The supertypes a PackageFragment exposes; nothing is called on them.
 */
interface SupertypeList
