package com.weldeza.ads

/**
 * A type naming a classifier, as a class lists its supertypes and permitted subtypes
 * (ClassDescriptor); nothing is called on it.
 */
interface ClassifierTypeModel
