// Stand-in for kotlin-reflect's callable descriptor (kotlin.reflect.jvm.internal.impl.descriptors), a part of the
// library as the app bundles it (not served with the app's shapes). The app only hands descriptors on and checks
// them against its own member type (OverridabilityChecker).
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface CallableDescriptor {
}
