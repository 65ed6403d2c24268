/*
 * An eagerly created singleton with no state, built when the class loads.
 */
package app.bridge;

/**
 * Settings of the bridge's share feature; one shared instance.
 */
public class ShareSettings {
    private static final ShareSettings INSTANCE = new ShareSettings();

    public static ShareSettings getInstance() {
        return INSTANCE;
    }
}
