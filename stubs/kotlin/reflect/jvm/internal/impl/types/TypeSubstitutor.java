// Stand-in for kotlin-reflect's type substitutor (kotlin.reflect.jvm.internal.impl.types), a part of the
// library as the app bundles it (obfuscated, not served). The app only passes substitutors on
// (SubstitutableType.substitute takes one).
package kotlin.reflect.jvm.internal.impl.types;

/**
 * Empty here; kotlin-reflect's TypeSubstitutor is a class that substitutes types.
 */
public interface TypeSubstitutor {
}
