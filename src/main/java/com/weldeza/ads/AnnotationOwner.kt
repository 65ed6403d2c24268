package com.weldeza.ads

/**
 * An element that may carry annotations (ClassMemberScope); declares nothing itself.
 */
interface AnnotationOwner
