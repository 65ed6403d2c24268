package com.weldeza.ads

/**
 * An element that declares type parameters (ClassDescriptor); declares nothing itself.
 */
interface TypeParameterListOwner
