package com.weldeza.ads;

/**
 * The kind of simple type that TaskUtils.isPrimitiveType looks for, directly or as the delegate of
 * a flexible type; KotlinTypeBase hashes such types by identity.
 */
public abstract class PrimitiveType extends ScopeDelegate {
}
