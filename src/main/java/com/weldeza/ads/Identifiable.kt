package com.weldeza.ads

/**
 * Tags an element that has an identity (DescriptorHolder, Playable); declares nothing itself.
 */
interface Identifiable
