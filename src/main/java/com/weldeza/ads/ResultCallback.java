package com.weldeza.ads;

import com.google.gson.Gson;

/**
 * A result callback in two forms: a ResultData, or a pair of strings in two steps (ExecutorCallbackDispatcher
 * hands these on), or a request's outcome under its type (AdjoeCallbackHandler: the reply model, or why there is
 * none). A callback overrides the form it takes and ignores the others.
 */
public interface ResultCallback {

    default void notifySuccess(int type, Object model) {
    }

    default void notifyError(int type, String message) {
    }

    /**
     * Reads a reply's JSON text as the given model; a malformed text throws JsonSyntaxException.
     */
    default <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    default void onResult(ResultData resultData) {
    }

    default void onFirstResult(String first, String second) {
    }

    default void onSecondResult(String first, String second) {
    }
}
