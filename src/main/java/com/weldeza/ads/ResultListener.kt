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

    /**
     * A request's outcome under its type (AdjoeCallbackHandler): the reply model, or why there is none. Ignored unless
     * a listener takes it.
     */
    public fun notifySuccess(type: Int, model: BaseModel) {
    }

    public fun notifyError(type: Int, message: String?) {
    }
}
