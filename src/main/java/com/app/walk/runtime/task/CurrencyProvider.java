/*
 * Holds the supplier that yields the currency Loader. Nothing here calls it, so no loader is
 * obtained until someone asks for one.
 */
package com.app.walk.runtime.task;

import java.util.function.Supplier;

/**
 * Loads the currency settings through the loader its supplier gives (DispatchTask kind 7 runs the load).
 */
public class CurrencyProvider {
    public interface Loader {
        void load(String key);
    }

    public final Supplier<? extends Loader> function1;

    public CurrencyProvider(Supplier<? extends Loader> function1) {
        this.function1 = function1;
    }
}
