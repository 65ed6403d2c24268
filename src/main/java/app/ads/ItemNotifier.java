/*
 * Builds the field map of a task-load event from a registry item, a stage name and a state.
 */
package app.ads;

import com.weldeza.ads.ItemKey;
import com.weldeza.ads.RegistryItem;

import java.util.HashMap;

/**
 * The event TaskDispatcher reports when it starts loading a task of the clicked offer.
 */
public class ItemNotifier {

    /** The event's fields: the task's key, its offer and channel, the stage and the load state. */
    public static class NotifyTask extends HashMap<String, Object> {
        /**
         * item must not be null, since its getters are called directly; the key is the string form
         * of ItemKey.from(item).
         */
        public NotifyTask(TaskDispatcher dispatcher, RegistryItem item, String stage, int state) {
            put("key", ItemKey.from(item).toString());
            put("offerId", item.getOfferId());
            put("channel", item.getChannel());
            put("stage", stage);
            put("state", state);
        }
    }
}
