// Stand-in for kotlin-reflect's overriding helper (kotlin.reflect.jvm.internal.impl.resolve), a part of the library
// as the app bundles it (not served). The app only hands one out (TypeContext.getOverridingUtil).
package kotlin.reflect.jvm.internal.impl.resolve;

public class OverridingUtil {
}
