package com.weldeza.ads

/**
 * Holds a declaration read from metadata (DescriptorHolder); declares nothing itself.
 */
interface MetadataHolder
