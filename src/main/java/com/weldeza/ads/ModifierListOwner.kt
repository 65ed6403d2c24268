package com.weldeza.ads

/**
 * An element with modifiers (ClassDescriptor); declares nothing itself.
 */
interface ModifierListOwner
