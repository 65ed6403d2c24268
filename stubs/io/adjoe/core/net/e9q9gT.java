// Stand-in for a class of the adjoe SDK (an error report's message, obfuscated name e9q9gT), which can't be had here.
// Called members only (ReportLogger).
package io.adjoe.core.net;

public final class e9q9gT {
    public final String text;

    public e9q9gT(String text) {
        this.text = text;
    }
}
