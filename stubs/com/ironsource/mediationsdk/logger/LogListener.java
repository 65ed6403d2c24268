// Stand-in for the ironSource SDK, which can't be had here. Receives the SDK's log lines: where they come from, the text
// and the level.
package com.ironsource.mediationsdk.logger;

public interface LogListener {
    void onLog(IronSourceLogger.IronSourceTag tag, String message, int logLevel);
}
