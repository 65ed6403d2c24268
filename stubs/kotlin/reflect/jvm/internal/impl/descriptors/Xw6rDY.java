// Stand-in for a descriptor type of kotlin-reflect as the app bundles it (obfuscated names, not served). The app only
// makes one key of its nested kind (TypeTokenHolder.typeToken).
package kotlin.reflect.jvm.internal.impl.descriptors;

public final class Xw6rDY {

    private Xw6rDY() {
    }

    /** A key for a declaration's user data of type V; each key is its own (anonymous) subclass, told apart by identity. */
    public abstract static class Xw6rDY_2<V> {
    }
}
