package com.weldeza.ads;

/**
 * The context a descriptor resolver works in; SharedState keeps one beside its resolver and reads no
 * member of it.
 */
public class ResolverContext {
}
