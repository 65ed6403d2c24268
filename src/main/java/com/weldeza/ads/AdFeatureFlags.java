package com.weldeza.ads;

/**
 * The ad module's shared state, reached through {@link #getInstance()}.
 */
public class AdFeatureFlags {

    private static final AdFeatureFlags INSTANCE = new AdFeatureFlags();

    private final DialogHolder dialogHolder = new DialogHolder();

    public static AdFeatureFlags getInstance() {
        return INSTANCE;
    }

    /** The holder of the dialog that is currently shown (one for the whole module). */
    public DialogHolder getDialogHolder() {
        return dialogHolder;
    }
}
