package com.weldeza.ads

/**
 * A dot-separated qualified name of a package or class (ClassDescriptor.fqName,
 * ClassMemberScope.fqName, ClassId.packageFqName).
 */
interface QualifiedName
