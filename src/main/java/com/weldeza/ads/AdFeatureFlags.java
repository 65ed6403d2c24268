/*
 * Groups the ad module's singletons. One instance, built eagerly, owns a dialog holder, a reporter
 * and a device info context, each created once and returned by its getter. Static members hold the
 * AdColony state: the activity in front, the enabled flag and a shared Config, which callers reach
 * without going through the instance.
 */
package com.weldeza.ads;

/**
 * The ad module's shared state, reached through {@link #getInstance()}.
 */
public class AdFeatureFlags {

    /**
     * Created when the class loads, so getInstance never returns null and needs no lock.
     */
    private static final AdFeatureFlags INSTANCE = new AdFeatureFlags();

    private final DialogHolder dialogHolder = new DialogHolder();

    private final Reporter reporter = new Reporter();

    private final DeviceInfoContext deviceInfoContext = new DeviceInfoContext();

    /** The activity in front, as AdColony tracks it (null until AdColony is configured, which this app never does). */
    public static android.app.Activity currentActivity;

    /**
     * Starts false, and nothing in this class sets it.
     */
    private static boolean enabled;

    /**
     * A single mutable Config shared by every caller, so a change made through getConfig is seen
     * everywhere.
     */
    private static final Config config = new Config();

    public static AdFeatureFlags getInstance() {
        return INSTANCE;
    }

    /** Whether AdColony has been configured (AdZone hands out its values only then). */
    public static boolean isEnabled() {
        return enabled;
    }

    /** AdColony's switches that keep its API off even when configured. */
    public static Config getConfig() {
        return config;
    }

    /** The holder of the dialog that is currently shown (one for the whole module). */
    public DialogHolder getDialogHolder() {
        return dialogHolder;
    }

    /** Where ReportHelper sends the ad requests' stages (one for the whole module). */
    public Reporter getReporter() {
        return reporter;
    }

    /** What AdColony's device info is collected from (DeviceInfoTask; one for the whole module). */
    public DeviceInfoContext getDeviceInfoContext() {
        return deviceInfoContext;
    }

    /** Writes each stage of an ad request to the log: request id, stage, whether it was fetched, message. */
    public static class Reporter {
        public void send(int reqId, int stage, String message, boolean fetchState) {
            // Writes only to logcat under the tag AdFeatureFlags; send delivers nothing anywhere
            // else.
            android.util.Log.d("AdFeatureFlags", "req " + reqId + " stage " + stage + " fetched " + fetchState + ": " + message);
        }
    }

    /** AdColony's switches: disabled by its server, or blocked on this device. */
    public static class Config {
        /**
         * Both switches default to false.
         */
        public boolean colonyDisabled;
        public boolean colonyBlocked;
    }
}
