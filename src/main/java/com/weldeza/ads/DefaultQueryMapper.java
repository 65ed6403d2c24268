/*
 * An empty type; its package-private constructor lets only classes in this package create it.
 */
package com.weldeza.ads;

/**
 * The default mapping of query cursors, held by {@link SqlQueryHelper#CURSOR_MAPPER}. The callers only read the
 * constant, so it carries no members of its own.
 */
public final class DefaultQueryMapper {

    DefaultQueryMapper() {
    }
}
