package com.weldeza.ads

/**
 * A declaration; DescriptorScope is one. Declares nothing itself.
 */
interface DeclarationElement
