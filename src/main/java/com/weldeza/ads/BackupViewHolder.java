/*
 * Renders an express ad's tagged backup layout through the assigned AdRenderer. showBackupView
 * gates on the visibility checker, marks the context's request ready, posts its show to the main
 * handler and logs a success event. It then renders the backup view at its real size, or reports
 * error 107 if the checker declines or no backup view is found.
 */
package com.weldeza.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.nativeexpress.BackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import java.util.concurrent.atomic.AtomicBoolean;

public class BackupViewHolder extends AbstractViewHandler {
    public View expressView;
    public BackupView backupView;
    public AdContext adContext;
    public ViewGroupFilter visibilityChecker;
    public AdRenderer adRenderer;
    public AtomicBoolean rendered = new AtomicBoolean(false);

    public BackupViewHolder(View view, AdContext adContext) {
        super(1);
        expressView = view;
        this.adContext = adContext;
    }

    @Override
    public void setVisibilityChecker(ViewGroupFilter visibilityChecker) {
        this.visibilityChecker = visibilityChecker;
    }

    @Override
    public View getBackupView() {
        return this.backupView;
    }

    public final void showBackupView() {
        if (this.rendered.get()) return;
        // A null checker counts as not handled, so the method falls through to the error report at
        // the end.
        boolean handled = this.visibilityChecker != null && this.visibilityChecker.shouldHandle((NativeExpressView) expressView, 0);
        if (handled) {
            // adContext.holder must be a RequestHolder here, or this cast throws
            // ClassCastException.
            RequestHolder holder = (RequestHolder) adContext.holder;
            holder.request.setReady(true);
            NativeRequest request = holder.request;
            MainHandlerHolder.mainHandler.post(request::show);
            EventLogger.log(new AdEvent(holder, "native_success"));
            // Render the backup layout attached to the express view, if present
            this.backupView = (BackupView) expressView.findViewWithTag("tt_express_backup_fl_tag_26");
            if (this.backupView != null) {
                RenderSize size = new RenderSize();
                float width = this.backupView == null ? 0f : this.backupView.getRealWidth();
                float height = this.backupView != null ? this.backupView.getRealHeight() : 0f;
                size.valid = true;
                size.width = width;
                size.height = height;
                // The size is marked valid and carries the backup view's real width and height, so
                // the renderer gets that exact size.
                this.adRenderer.render(this.backupView, size);
                return;
            }

            // The request has already been shown and the success event logged, yet a missing
            // tagged view still reports error 107.
            this.adRenderer.reportError(107);
            return;
        }

        this.adRenderer.reportError(107);
    }
}
