/*
 * Wraps a protobuf package fragment of built-in declarations as a deserialized package fragment.
 * It passes the name, storage provider, module, proto and metadata version straight to the
 * superclass and tags the result as a BuiltInsFragment.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.Ms4VAMPU
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl

class BuiltInsPackageFragment(
    fqName: QualifiedName,
    storageManager: StorageProvider,
    module: ModuleInfo,
    proto: PackageFragment,
    metadataVersion: BinaryVersionInfo,
    isFallback: Boolean
) : DeserializedPackageFragmentImpl(fqName, storageManager, module, proto, metadataVersion, null), BuiltInsFragment {
    override fun toString(): String {
        return "builtins package fragment for $acoggwJu from ${Ms4VAMPU(this)}"
    }
}
