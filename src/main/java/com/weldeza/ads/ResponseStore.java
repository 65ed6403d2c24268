package com.weldeza.ads;

/**
 * The Twitter kit's store of signed-in sessions of type T (AppContainer's responseStore, its session store).
 */
public interface ResponseStore<T> extends ResultCallback5<T> {
}
