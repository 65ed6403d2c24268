package com.weldeza.ads

/**
 * A method of a class in the Java model (ClassDescriptor.methods); nothing is called on it.
 */
interface MethodModel
