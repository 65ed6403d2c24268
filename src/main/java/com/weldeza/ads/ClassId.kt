/*
 * Splits a class identity into a package name property and a getter for the class name.
 */
package com.weldeza.ads

/**
 * Identifies a class: the package it is in and its class name (PackageClassFinder looks the
 * package up; JavaTypeToken compares the class name).
 */
interface ClassId {
    val packageFqName: QualifiedName

    fun getClassName(): ClassName
}
