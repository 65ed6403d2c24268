// Stand-in for kotlin-reflect's external overridability condition (kotlin.reflect.jvm.internal.impl.resolve) as the
// app bundles it (the subclass descriptor is the app's own InterceptTarget there); the library can't be had here.
// Holds just what the app's condition (OverridabilityChecker) implements and answers.
package kotlin.reflect.jvm.internal.impl.resolve;

import com.weldeza.ads.InterceptTarget;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public interface ExternalOverridabilityCondition {

    /** The verdict on whether the sub member may override the super member. */
    enum Result {
        /**
         * Only three results here; kotlin-reflect also has CONFLICT, and its Contract also has
         * CONFLICTS_ONLY and SUCCESS_ONLY.
         */
        OVERRIDABLE,
        INCOMPATIBLE,
        UNKNOWN
    }

    /** Which results the condition is consulted for. */
    enum Contract {
        BOTH
    }

    Result isOverridable(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor,
            InterceptTarget subClassDescriptor);

    Contract getContract();
}
