/*
 * A value object; two names are equal when both the text and the special flag match.
 */
package com.app.walk.core.util

/**
 * A name read from the string table; names in angle brackets ("<init>", "<no name provided>") are special.
 */
class StageInfoValue private constructor(@JvmField val name: String, @JvmField val isSpecial: Boolean) {

    override fun equals(other: Any?): Boolean =
        other is StageInfoValue && other.name == name && other.isSpecial == isSpecial

    override fun hashCode(): Int = name.hashCode() * 31 + if (isSpecial) 1 else 0

    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun fromString(name: String): StageInfoValue = StageInfoValue(name, name.startsWith("<"))
    }
}
