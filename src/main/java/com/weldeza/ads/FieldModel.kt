package com.weldeza.ads

/**
 * A field of a class in the Java model (ClassDescriptor.fields); nothing is called on it.
 */
interface FieldModel
