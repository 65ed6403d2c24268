package com.weldeza.ads;

/**
 * The ad module's shared state, reached through {@link #getInstance()}.
 */
public class AdFeatureFlags {

    private static final AdFeatureFlags INSTANCE = new AdFeatureFlags();

    private final DialogHolder dialogHolder = new DialogHolder();

    private final Reporter reporter = new Reporter();

    private final DeviceInfoContext deviceInfoContext = new DeviceInfoContext();

    public static AdFeatureFlags getInstance() {
        return INSTANCE;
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
            android.util.Log.d("AdFeatureFlags", "req " + reqId + " stage " + stage + " fetched " + fetchState + ": " + message);
        }
    }
}
