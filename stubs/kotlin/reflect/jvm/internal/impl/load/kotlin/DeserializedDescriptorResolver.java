// Stand-in for kotlin-reflect's deserialized descriptor resolver (kotlin.reflect.jvm.internal.impl.load.kotlin), a
// part of the library as the app bundles it (obfuscated, not served). The app only stores a resolver
// (SharedState keeps one with its resolver context).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public class DeserializedDescriptorResolver {
}
