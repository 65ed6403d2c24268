// Stand-in for the adjoe SDK's helper (obfuscated name as the app calls it) that hands the usage-permission answer
// to the offerwall screen. Called members only. The stand-in's offerwall closes at once and has no page to tell.
package io.adjoe.sdk;

public final class KLM7ew {
    private KLM7ew() {
    }

    public static void hEIhrqqe(AdjoeActivity activity, boolean granted) {
    }
}
