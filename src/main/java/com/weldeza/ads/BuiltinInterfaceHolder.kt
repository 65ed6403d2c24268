/*
 * Builds one abstract interface descriptor with a single contravariant type parameter, once, when
 * the object is first initialized, and exposes it as descriptor. The init block fills a
 * MutableClassInfo from the shared module, a package fragment and lock-based storage. It then
 * attaches the type parameter list and a matching type constructor before publishing the result.
 */
package com.weldeza.ads

import java.util.Collections
import kotlin.reflect.jvm.internal.impl.builtins.OsChhs
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.Variance

object BuiltinInterfaceHolder {

    // 抽象接口描述，带一个逆变类型参数
    @JvmField
    val descriptor: MutableClassInfo

    init {
        val module = ModuleHolder.MODULE
        val fqName: QualifiedName = OsChhs.SzWa2aSt
        val fragment = PackageFragment(module, fqName)
        val kind = ClassKind.INTERFACE
        val name: Identifier = OsChhs.SHV6Fs4o.g8uRjFWg()
        val source = SourceInfo.NONE
        val storage: Storage = LockBasedStorageManager.QoW0FpMa
        val info = MutableClassInfo(fragment, kind, false, false, name, source, storage)
        info.modality = Modality.ABSTRACT
        info.visibility = VisibilityKinds.DEFAULT
        val list = ListUtils.listOf(
            TypeParameterInfo.create(
                info,
                AnnotationSet.Defaults.EMPTY,
                false,
                Variance.IN_VARIANCE,
                Identifier.of(""),
                0,
                storage
            )
        )
        // Type parameters are assigned only once per info, and the type constructor below is built
        // from this same list, so the two stay consistent.
        if (info.typeParameters != null) {
            throw IllegalStateException("Type parameters are already set for " + info.name)
        }
        val typeParameters = ArrayList(list)
        info.typeParameters = typeParameters
        // Created after typeParameters is assigned, and reuses info's own supertypes and storage.
        info.typeConstructor = ClassTypeInfo(info, typeParameters, info.supertypes, info.storage)
        val members = Collections.emptySet<Member>()
        for (member in members) {
            (member as MemberImpl).initialize(info.getScope())
        }
        descriptor = info
    }
}
