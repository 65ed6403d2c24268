// Stand-in for kotlin-reflect's Java type flexibility (kotlin.reflect.jvm.internal.impl.load.java.lazy.types), a part
// of the library as the app bundles it (not served). Holds the value the app names (JavaTypeAttributes' default).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

public enum JavaTypeFlexibility {
    /**
     * Only INFLEXIBLE here; kotlin-reflect also has FLEXIBLE_UPPER_BOUND and FLEXIBLE_LOWER_BOUND.
     */
    INFLEXIBLE
}
