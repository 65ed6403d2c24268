package com.weldeza.ads;

/**
 * A result handed to ResultCallback.onResult and ResultHandler.onSuccess (no caller reads a member yet).
 */
public class ResultData {
}
