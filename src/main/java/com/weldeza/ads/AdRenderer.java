package com.weldeza.ads;

import android.view.View;

/**
 * Takes an express ad's rendered view and its size, or the error code when it can't be shown (BackupViewHolder).
 */
public interface AdRenderer {
    void render(View view, RenderSize size);

    void reportError(int code);
}
