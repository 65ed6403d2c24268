package com.weldeza.ads;

/**
 * Where a type 2 error result comes from (app.bridge.ErrorResultMap); callers read no member of it.
 */
public class ResultSource {
}
