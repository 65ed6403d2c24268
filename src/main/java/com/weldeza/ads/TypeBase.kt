package com.weldeza.ads

/**
 * A type-level element; TypeTransformer is one. Declares nothing itself.
 */
interface TypeBase
