// Stand-in for kotlin-reflect's type preparator (kotlin.reflect.jvm.internal.impl.types.checker), a part of the
// library as the app bundles it (not served). The app only builds its default checker with the default preparator
// (TypeContext.DEFAULT_CHECKER).
package kotlin.reflect.jvm.internal.impl.types.checker;

/**
 * Has no prepareType method here, unlike kotlin-reflect's KotlinTypePreparator.
 */
public class KotlinTypePreparator {

    /** The preparator that leaves types as they are. */
    public static final KotlinTypePreparator Default = new KotlinTypePreparator();
}
