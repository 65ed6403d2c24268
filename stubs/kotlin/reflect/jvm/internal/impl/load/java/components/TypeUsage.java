// Stand-in for kotlin-reflect's type usage (kotlin.reflect.jvm.internal.impl.load.java.components), a part of the
// library as the app bundles it (not served). The app only keeps one with a type's attributes (JavaTypeAttributes);
// no value is named.
package kotlin.reflect.jvm.internal.impl.load.java.components;

public enum TypeUsage {
}
