// Stand-in for a class of the adjoe SDK (a partner app of the offerwall, obfuscated name RJUuJX), which can't be had
// here: its package, whether it is installed, whether its engagement reminder is switched off, its display value and
// its count of rewards at the playtime-in-row stage. Called members only (EngageNotifier, RewardNotifier).
package io.adjoe.sdk;

public class RJUuJX {
    /** The partner app's package name. */
    public String hEIhrqqe;
    /** Whether the app is installed through the offerwall. */
    public boolean SHV6Fs4o;
    /** Whether the engagement reminder is switched off for the app. */
    public boolean TjHrCp6T;
    /** The value the engagement reminder names. */
    public String MoCLuCHt;
    /** Rewards of the playtime-in-row stage. */
    public int mmRPYq2m;
}
