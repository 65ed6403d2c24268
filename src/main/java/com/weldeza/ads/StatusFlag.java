package com.weldeza.ads;

/**
 * Provides typesafe status flags.
 */
public class StatusFlag {

    /**
     * Flag for enabled status.
     */
    public static StatusFlag ENABLED = new StatusFlag(1, true);

    /**
     * Flag for disabled status.
     */
    public static StatusFlag DISABLED = new StatusFlag(0, false);

    public final int value;
    public final boolean active;

    /**
     * Create a new status flag instance.
     *
     * @param value  the actual status code
     * @param active {@code true} if active, {@code false} otherwise
     */
    public StatusFlag(int value, boolean active) {
        this.value = value;
        this.active = active;
    }

}
