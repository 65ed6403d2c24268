package com.weldeza.ads

/**
 * The context a NamedElement is made in; it is only passed to the constructor.
 */
interface ElementContext
