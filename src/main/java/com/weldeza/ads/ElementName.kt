package com.weldeza.ads

/**
 * The name a Named element carries (NamedElement); nothing is called on it.
 */
interface ElementName
