/*
 * Groups the class descriptor, type table, version table and source element that an identifiable
 * metadata holder exposes.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.protobuf.LK9pSg

interface DescriptorHolder : MetadataHolder, Identifiable {
    val classDescriptor: TitleProvider
    val typeTable: ProtoTypeList
    val versionTable: LK9pSg
    val sourceElement: ResourceLookup
}
