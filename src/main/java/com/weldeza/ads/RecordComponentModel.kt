package com.weldeza.ads

/**
 * A component of a record class (ClassDescriptor.recordComponents); nothing is called on it.
 */
interface RecordComponentModel
