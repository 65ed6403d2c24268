// Stand-in for kotlin-reflect's descriptor helpers (kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil) as the
// app bundles them, with the obfuscated member name the app calls; the library can't be had here.
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

import com.app.walk.core.util.NamedDescriptor;

public final class DescriptorUtilsKt {

    private DescriptorUtilsKt() {
    }

    /** The declaration's qualified name: the names of its containers and its own, joined by dots. */
    public static String g8uRjFWg(NamedDescriptor descriptor) {
        StringBuilder name = new StringBuilder(descriptor.getName());
        for (NamedDescriptor c = descriptor.getContainingDeclaration(); c != null; c = c.getContainingDeclaration()) {
            name.insert(0, '.').insert(0, c.getName());
        }
        return name.toString();
    }
}
