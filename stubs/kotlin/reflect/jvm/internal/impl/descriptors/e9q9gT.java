// Stand-in for a descriptor type of kotlin-reflect as the app bundles it (obfuscated name, not served). The app only
// collects members of it that clash by name with a scope's contributions (ScopeContributor, CompositeScope).
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface e9q9gT {
}
