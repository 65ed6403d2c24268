// Stand-in for the ironSource SDK, which can't be had here. Only the tag that says which part of the SDK a log line
// comes from.
package com.ironsource.mediationsdk.logger;

public abstract class IronSourceLogger {
    public enum IronSourceTag {
        API,
        ADAPTER_API,
        CALLBACK,
        ADAPTER_CALLBACK,
        NETWORK,
        INTERNAL
    }
}
