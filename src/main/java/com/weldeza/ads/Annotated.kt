package com.weldeza.ads

/**
 * Holds a set of annotations (OwnedAnnotations passes them up).
 */
open class Annotated(@JvmField val annotations: Annotations)
