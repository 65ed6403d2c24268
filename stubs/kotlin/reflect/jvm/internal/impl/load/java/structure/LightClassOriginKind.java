// Stand-in for kotlin-reflect's light class origin kind (kotlin.reflect.jvm.internal.impl.load.java.structure), a
// part of the library as the app bundles it (not served). The app only declares it as a class model's property type
// (ClassDescriptor); no value is named.
package kotlin.reflect.jvm.internal.impl.load.java.structure;

public enum LightClassOriginKind {
}
