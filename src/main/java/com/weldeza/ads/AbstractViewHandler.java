/*
 * Subclasses supply the checker setter and the backup view; the base class stores only the kind,
 * which is fixed at construction.
 */
package com.weldeza.ads;

import android.view.View;

/**
 * Shows an express ad's view of one kind (BackupViewHolder: kind 1, the backup layout): a visibility checker says
 * whether the ad may show, and the handler gives the view it shows.
 */
public abstract class AbstractViewHandler {
    public final int kind;

    public AbstractViewHandler(int kind) {
        this.kind = kind;
    }

    public abstract void setVisibilityChecker(ViewGroupFilter visibilityChecker);

    public abstract View getBackupView();
}
