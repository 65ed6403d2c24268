/*
 * Provider that returns ProvidedValue.INSTANCE, failing with a NullPointerException if it is null,
 * and exposes one shared instance through a nested holder class.
 */
package com.weldeza.ads;

import java.util.Objects;

public final class SingletonProvider implements ValueProvider {
    @Override
    public final Object get() {
        ProvidedValue instance = ProvidedValue.INSTANCE;
        return Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, not when SingletonProvider is loaded.
         */
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
