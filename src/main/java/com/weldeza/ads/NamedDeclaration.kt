/*
 * Declares a Marker2 subtype that exposes its name as a DeclarationName.
 */
package com.weldeza.ads

interface NamedDeclaration : Marker2 {
    fun getName(): DeclarationName
}
