// Stand-in for kotlin-reflect's source position (kotlin.reflect.jvm.internal.impl.incremental.components), a part of
// the library as the app bundles it. The app only hands positions on.
package kotlin.reflect.jvm.internal.impl.incremental.components;

public final class Position {
}
