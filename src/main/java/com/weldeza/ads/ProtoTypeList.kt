/*
 * Turns a protobuf TypeTable from Kotlin reflection metadata into an indexed list of types.
 * Without firstNullable, the table's list is used as it is. With it, each type at or after that
 * index is rebuilt through its builder, and the rest are kept. For example, with five types and
 * firstNullable 3, indexes 3 and 4 are rebuilt and 0 to 2 are unchanged. get reads the list
 * directly, so an out-of-range index throws IndexOutOfBoundsException.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

/**
 * An indexed list of types
 *
 */
class ProtoTypeList(table: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable) {
        @JvmField
        val types: List<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type>

        init {
            val originalTypes = table.typeList!!
            types =
                if (!table.hasFirstNullable()) originalTypes
                else {
                    val firstNullable = table.firstNullable
                    // Every entry is added once, in order, so the result has the same size as the
                    // original list.
                    buildList<ProtoBuf.Type>(originalTypes.size) {
                        originalTypes.forEachIndexed { i, type ->
                            var item = type
                            // 从 firstNullable 开始的类型都标记为可空
                            if (i >= firstNullable) {
                                val builder = type.toBuilder()
                                // The bitwise or sets only the 2 bit and keeps the other bits.
                                builder.Ms4VAMPU = builder.Ms4VAMPU or 2
                                builder.b2h9WqKA = true
                                item = builder.QmHjeejl()
                                // An uninitialized rebuilt type fails the constructor right away,
                                // not a later get.
                                if (!item.isInitialized) throw UninitializedMessageException(item)
                            }
                            add(item)
                        }
                    }
                }
        }

        fun get(index: Int) = types[index]

        private fun <T> buildList(capacity: Int, builder: MutableList<T>.() -> Unit): List<T> =
            ArrayList<T>(capacity).apply(builder)
    }
