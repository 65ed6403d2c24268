/*
 * A singleton with no fields or methods. The private constructor leaves INSTANCE as the only
 * object, so it can be compared by identity.
 */
package com.weldeza.ads;

/**
 * Holder of the dialog-dismiss step (TaskRunnable kind 22 reads its INSTANCE before it dismisses the dialog
 * and closes the page it showed).
 */
public final class DismissHelper {
    public static final DismissHelper INSTANCE = new DismissHelper();

    private DismissHelper() {
    }
}
