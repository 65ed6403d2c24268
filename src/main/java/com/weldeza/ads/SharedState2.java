/*
 * Holds three untyped slots whose contents depend on which constructor and mode built the object,
 * plus a lazily created shared instance. Callers must know that mode to cast category, arguments
 * and generator correctly.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SharedState2 {
    public static SharedState2 instance;
    public Object category;
    public Object arguments;
    public Object generator;

    /**
     * Synchronized so concurrent first calls create only one instance; it uses mode 0, so category
     * is null, arguments is a SizedPool of 8 and generator is a ReentrantLock.
     */
    public static synchronized SharedState2 getInstance() {
        if (instance == null) {
            instance = new SharedState2(0);
        }
        return instance;
    }

    // 按 mode 为三个字段赋予不同用途的对象
    public SharedState2(int mode) {
        // Mode 1 gets a HashMap, a ReentrantReadWriteLock and a RegistryState; mode 3 leaves all
        // three null; any other value, including 0, takes the pool-and-lock branch.
        if (mode != 1) {
            if (mode != 3) {
                category = null;
                new AtomicBoolean(false);
                arguments = new SizedPool(8);
                generator = new ReentrantLock();
                return;
            }
            return;
        }
        category = new HashMap<>();
        arguments = new ReentrantReadWriteLock();
        generator = new RegistryState();
    }

    /**
     * Assigns the three given objects directly, with no mode logic.
     */
    public SharedState2(CategoryWithOffers category, @NonNull List arguments, SharedState2 generator) {
        this.category = category;
        this.arguments = arguments;
        this.generator = generator;
    }
}
