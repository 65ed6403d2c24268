/*
 * One call: saveSession stores a signed-in session of type T.
 */
package com.weldeza.ads;

/**
 * The Twitter kit's session manager (AppContainer's sessionManager): where a signed-in session is saved.
 */
public interface ResultCallback5<T> {

    void saveSession(T session);
}
