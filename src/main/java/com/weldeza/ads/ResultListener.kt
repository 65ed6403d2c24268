package com.weldeza.ads

public interface ResultListener {

    /**
     * Receives a list of scope strings; onComplete signals the end.
     */
    public fun onResult(scopes: List<String>)

    public fun onComplete()

    /**
     * A result that carries no scopes (the Pangle page's call, JsonCallbackHandler); ignored unless a listener takes it.
     */
    public fun onResult() {
    }
}
