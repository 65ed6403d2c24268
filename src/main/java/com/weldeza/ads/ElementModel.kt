package com.weldeza.ads

/**
 * An element of the Java model; ClassMemberScope (a package) is one. Declares nothing itself.
 */
interface ElementModel
