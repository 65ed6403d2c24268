// Stand-in for a protobuf-backed table of kotlin-reflect as the app bundles it (obfuscated name, not served). The
// app only exposes one as a descriptor's version table (DescriptorHolder).
package kotlin.reflect.jvm.internal.impl.protobuf;

public class LK9pSg {
}
