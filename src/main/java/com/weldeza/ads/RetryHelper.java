/*
 * Holds Task2, a one-input function that maps an input to a result.
 */
package com.weldeza.ads;

/**
 * Work that is tried again with a changed input, such as a request sent again after a redirect.
 */
public final class RetryHelper {
    private RetryHelper() {
    }

    public interface Task2<T, R> {
        R apply(T input);
    }
}
