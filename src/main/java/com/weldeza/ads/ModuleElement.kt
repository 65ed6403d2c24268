package com.weldeza.ads

/**
 * The module a DescriptorScope belongs to; nothing is called on it.
 */
interface ModuleElement
