/*
 * Immutable TransportContext made by its Builder: the setters reject null at once, build checks
 * that both required values were set, and the value compares and hashes by backend name, extras
 * contents and priority.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

import java.util.Arrays;
import java.util.Objects;

/**
 * The value class of {@link TransportContext} (the form AutoValue generates for it, written by hand here). The builder's
 * extras are set directly by the event store when it reads a context back.
 */
final class AutoValue_TransportContext extends TransportContext {

    private final String backendName;
    @Nullable
    private final byte[] extras;
    private final Priority priority;

    private AutoValue_TransportContext(String backendName, @Nullable byte[] extras, Priority priority) {
        this.backendName = backendName;
        // Stored as given, not copied, so the array must not be changed once the context is built.
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Nullable
    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        // Reads the field directly when the other object is this class, else calls getExtras;
        // Arrays.equals treats two null extras as equal.
        byte[] thatExtras = that instanceof AutoValue_TransportContext
                ? ((AutoValue_TransportContext) that).extras : that.getExtras();
        return backendName.equals(that.getBackendName())
                && Arrays.equals(extras, thatExtras)
                && priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        // Hashes the array's contents, not its identity, so contexts equal under equals share a
        // hash; null extras hash as 0.
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    static final class Builder extends TransportContext.Builder {
        private String backendName;
        /**
         * Package-private and optional: build passes null when the event store sets none.
         */
        byte[] extras;
        private Priority priority;

        Builder() {
        }

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            // Names every missing property, e.g. "Missing required properties: backendName
            // priority" when neither was set.
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties:"
                        + (backendName == null ? " backendName" : "")
                        + (priority == null ? " priority" : ""));
            }
            return new AutoValue_TransportContext(backendName, extras, priority);
        }
    }
}
