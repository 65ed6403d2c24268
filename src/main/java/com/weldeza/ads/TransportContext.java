/*
 * Immutable value type, generated by AutoValue, naming a transport backend with a priority and
 * optional extra bytes. builder() presets Priority.DEFAULT, so a caller need only set the backend
 * name before build().
 */
package com.weldeza.ads;

import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {

    public abstract String getBackendName();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract Priority getPriority();

    @Nullable
    public abstract byte[] getExtras();

    public static Builder builder() {
        AutoValue_TransportContext.Builder builder = new AutoValue_TransportContext.Builder();
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setBackendName(String backendName);

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public abstract Builder setPriority(Priority priority);

        public abstract TransportContext build();
    }

    @Override
    public final String toString() {
        // Extras are Base64-encoded with flag 2, NO_WRAP, so the text stays on one line; null
        // extras are not encoded.
        return String.format(
                "TransportContext(%s, %s, %s)",
                getBackendName(),
                getPriority(),
                getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2));
    }
}
