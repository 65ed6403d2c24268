// Stand-in for kotlin-reflect's member scope (kotlin.reflect.jvm.internal.impl.resolve.scopes), a part of the
// library as the app bundles it (obfuscated, not served). The app only passes scopes on.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

public interface MemberScope {
}
