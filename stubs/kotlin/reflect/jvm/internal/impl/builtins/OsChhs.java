// Stand-in for kotlin-reflect's standard names (kotlin.reflect.jvm.internal.impl.builtins) as the app bundles it,
// with the obfuscated member name the app reads; the library can't be had here.
package kotlin.reflect.jvm.internal.impl.builtins;

public final class OsChhs {

    /** The qualified name of kotlin.Result. */
    public static final String QoW0FpMa = kotlin.Result.class.getName();

    private OsChhs() {
    }
}
