package com.weldeza.ads

/**
 * Something with a name (NamedElement).
 */
interface Named {
    val name: ElementName
}
