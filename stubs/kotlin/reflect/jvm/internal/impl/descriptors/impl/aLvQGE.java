// Stand-in for kotlin-reflect's module descriptor as the app bundles it (obfuscated name, not served). The app only
// lists modules of it as a module's dependencies (ModuleDependencies).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

public class aLvQGE {
}
