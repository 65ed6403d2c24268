/*
 * Passes the annotations to Annotated and exposes the owner as a property.
 */
package com.weldeza.ads

class OwnedAnnotations(annotations:Annotations,val owner: Owner):Annotated(annotations),AnnotationHolder
