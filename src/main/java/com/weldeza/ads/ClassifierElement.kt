package com.weldeza.ads

/**
 * A classifier of the Java model (a class or a type parameter); ClassDescriptor is one.
 * Declares nothing itself.
 */
interface ClassifierElement
