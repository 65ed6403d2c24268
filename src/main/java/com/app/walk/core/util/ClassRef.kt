/*
 * Holds a class name split into a dotted package and a relative name, plus a local flag; create
 * splits a slash-separated name and asString rebuilds it.
 */
package com.app.walk.core.util

/**
 * A class named by its package and its name relative to the package, as read from the string table
 * ("a/b/Outer.Inner": package "a.b", class "Outer.Inner").
 */
class ClassRef(
    @JvmField val packageName: String,
    @JvmField val relativeName: String,
    @JvmField val isLocal: Boolean
) {
    /**
     * An empty package gives the bare name; otherwise the dots go back to slashes, so package a.b
     * with Outer.Inner gives a/b/Outer.Inner.
     */
    fun asString(): String =
        if (packageName.isEmpty()) relativeName else packageName.replace('.', '/') + "/" + relativeName

    override fun equals(other: Any?): Boolean =
        other is ClassRef && other.packageName == packageName && other.relativeName == relativeName &&
            other.isLocal == isLocal

    /**
     * Combines the same three fields that equals compares, so equal refs hash alike.
     */
    override fun hashCode(): Int = (packageName.hashCode() * 31 + relativeName.hashCode()) * 31 + if (isLocal) 1 else 0

    /**
     * A local class gets a leading slash, so a local a/b/Outer prints as /a/b/Outer.
     */
    override fun toString(): String = if (isLocal) "/" + asString() else asString()

    companion object {
        @JvmStatic
        fun create(qualifiedName: String, isLocal: Boolean): ClassRef {
            // Only the last slash splits the name, so a/b/Outer gives package a.b; a name with no
            // slash gets an empty package.
            val slash = qualifiedName.lastIndexOf('/')
            return if (slash == -1) {
                ClassRef("", qualifiedName, isLocal)
            } else {
                ClassRef(qualifiedName.substring(0, slash).replace('/', '.'), qualifiedName.substring(slash + 1), isLocal)
            }
        }
    }
}
