package com.weldeza.ads

/**
 * A constructor of a class in the Java model (ClassDescriptor.constructors); nothing is called on it.
 */
interface ConstructorModel
