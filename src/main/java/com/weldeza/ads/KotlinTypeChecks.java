/*
 * Groups the DynamicType kind, a FlexibleKotlinType built from two bounds, with isDynamicType,
 * which asks the unwrapped type rather than the given one for its class.
 */
package com.weldeza.ads;

public class KotlinTypeChecks {

    /**
     * A dynamic type is the flexible type of dynamically typed values.
     */
    public abstract static class DynamicType extends FlexibleKotlinType {
        public DynamicType(ScopeDelegate lowerBound, ScopeDelegate upperBound) {
            super(lowerBound, upperBound);
        }
    }

    /**
     * Looks through any wrapping layer.
     */
    public static boolean isDynamicType(KotlinTypeBase type) {
        return type.unwrapType() instanceof DynamicType;
    }
}
