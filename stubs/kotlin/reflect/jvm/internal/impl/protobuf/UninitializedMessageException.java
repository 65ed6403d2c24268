// Stand-in for kotlin-reflect's protobuf error for a message missing required fields
// (kotlin.reflect.jvm.internal.impl.protobuf), as the app bundles it; the library can't be had here.
package kotlin.reflect.jvm.internal.impl.protobuf;

public class UninitializedMessageException extends RuntimeException {

    public UninitializedMessageException(Object message) {
        super("required fields not set: " + message);
    }
}
