package com.weldeza.ads;

/**
 * A result callback in two forms: a ResultData, or a pair of strings in two steps (ExecutorCallbackDispatcher
 * hands these on). A callback overrides the form it takes and ignores the other.
 */
public interface ResultCallback {

    default void onResult(ResultData resultData) {
    }

    default void onFirstResult(String first, String second) {
    }

    default void onSecondResult(String first, String second) {
    }
}
