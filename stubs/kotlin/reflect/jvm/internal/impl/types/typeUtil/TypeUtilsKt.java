// Stand-in for kotlin-reflect's type helpers (kotlin.reflect.jvm.internal.impl.types.typeUtil) as the app bundles
// them, with the obfuscated member name the app calls; the library can't be had here.
package kotlin.reflect.jvm.internal.impl.types.typeUtil;

import com.app.walk.core.util.TimelineEntry;
import com.weldeza.ads.KotlinTypeBase;

import java.util.List;

public final class TypeUtilsKt {

    private TypeUtilsKt() {
    }

    /**
     * The bound that stands for a type parameter: its first bound declared by a class, else its first bound.
     */
    public static KotlinTypeBase T6zqwhxG(TimelineEntry parameter) {
        List<KotlinTypeBase> bounds = parameter.getUpperBounds();
        for (KotlinTypeBase bound : bounds) {
            Object declaration = bound.getConstructor().getDeclarationDescriptor();
            if (declaration != null && !(declaration instanceof TimelineEntry)) {
                return bound;
            }
        }
        return bounds.get(0);
    }
}
