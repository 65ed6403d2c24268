package com.weldeza.ads

/**
 * A simple (unqualified) name of a class; ClassDescriptor lists inner class names by it.
 */
interface SimpleName
