/*
 * A Runnable that saves its end-card entry through the registry's shared holder instance when run;
 * building it does no work, so it can be posted to any thread or executor.
 */
package app.bridge;

import com.weldeza.ads.EndcardEntry;
import com.weldeza.ads.EndcardRegistry;

/**
 * Applies an end-card package whose update finished: the package becomes one of the registry's
 * pages (and is stored for later runs), so pages naming it load the new files.
 */
public class EndcardApplyTask implements Runnable {

    public final AppBridge bridge;
    public final EndcardEntry entry;

    public EndcardApplyTask(AppBridge bridge, EndcardEntry entry) {
        this.bridge = bridge;
        this.entry = entry;
    }

    @Override
    public void run() {
        EndcardRegistry.InstanceHolder.INSTANCE.savePage(entry);
    }
}
