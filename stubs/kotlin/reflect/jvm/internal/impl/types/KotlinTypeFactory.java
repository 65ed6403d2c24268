// Stand-in for kotlin-reflect's type factory (kotlin.reflect.jvm.internal.impl.types) as the app bundles it, with the
// obfuscated member names the app calls; the library can't be had here. It builds the app's own type classes
// (ScopeDelegate for a simple type, FlexibleKotlinType for a flexible one).
package kotlin.reflect.jvm.internal.impl.types;

import com.weldeza.ads.Annotations;
import com.weldeza.ads.FlexibleKotlinType;
import com.weldeza.ads.KotlinTypeBase;
import com.weldeza.ads.KotlinTypeRefiner;
import com.weldeza.ads.Lifecycle;
import com.weldeza.ads.ScopeDelegate;
import com.weldeza.ads.Subscription;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class KotlinTypeFactory {

    private static final MemberScope NO_MEMBERS = new MemberScope() {
    };

    /**
     * A simple type of the given constructor and arguments. The last argument is the mask of
     * defaulted parameters: bit 16 leaves the refiner out.
     */
    public static ScopeDelegate g8uRjFWg(Annotations annotations, Lifecycle constructor,
            List<? extends Subscription> arguments, boolean nullable, KotlinTypeRefiner refiner, int mask) {
        // The refiner and the mask are ignored in this stub, and getMemberScope always gives an
        // empty scope; kotlin-reflect instead computes the member scope from the constructor and
        // arguments, using the refiner.
        return new SimpleTypeImpl(annotations, constructor, new ArrayList<>(arguments), nullable);
    }

    /**
     * A flexible type between the two bounds; equal bounds give the bound itself.
     */
    public static KotlinTypeBase SzWa2aSt(ScopeDelegate lowerBound, ScopeDelegate upperBound) {
        if (lowerBound.equals(upperBound)) {
            return lowerBound;
        }
        return new FlexibleTypeImpl(lowerBound, upperBound);
    }

    private static final class SimpleTypeImpl extends ScopeDelegate {
        private final Annotations annotations;
        private final Lifecycle constructor;
        private final List<Subscription> arguments;
        private final boolean nullable;

        SimpleTypeImpl(Annotations annotations, Lifecycle constructor, List<Subscription> arguments, boolean nullable) {
            this.annotations = annotations;
            this.constructor = constructor;
            this.arguments = arguments;
            this.nullable = nullable;
        }

        @Override
        public List<Subscription> getArguments() {
            return arguments;
        }

        @Override
        public MemberScope getMemberScope() {
            return NO_MEMBERS;
        }

        @Override
        public Lifecycle getConstructor() {
            return constructor;
        }

        @Override
        public boolean isMarkedNullable() {
            return nullable;
        }

        @Override
        public KotlinTypeBase refine(KotlinTypeRefiner kotlinTypeRefiner) {
            // Refining always gives the same type here, whatever the refiner; kotlin-reflect may
            // return a refined copy.
            return this;
        }

        @Override
        public Annotations getAnnotations() {
            return annotations;
        }

        @Override
        public ScopeDelegate replaceAnnotations(Annotations newAnnotations) {
            return new SimpleTypeImpl(newAnnotations, constructor, arguments, nullable);
        }

        @Override
        public String toString() {
            return constructor + (arguments.isEmpty() ? "" : arguments.toString()) + (nullable ? "?" : "");
        }
    }

    private static final class FlexibleTypeImpl extends FlexibleKotlinType {

        FlexibleTypeImpl(ScopeDelegate lowerBound, ScopeDelegate upperBound) {
            super(lowerBound, upperBound);
        }

        @Override
        public ScopeDelegate getDelegate() {
            return lowerBound;
        }

        @Override
        public KotlinTypeBase refine(KotlinTypeRefiner kotlinTypeRefiner) {
            return this;
        }
    }
}
