package com.weldeza.ads

/**
 * Tags a holder of annotations (OwnedAnnotations); declares nothing.
 */
interface AnnotationHolder
