/*
 * Undoes one popup, using the registry, key and page path that were fixed at construction.
 */
package activity.render;

import app.bridge.WebPageManager;

import com.weldeza.ads.AdMarker2;
import com.weldeza.ads.RenderContextImpl;

public class EntryCallback implements PopupLayer.Callback2 {
    public final ViewRegistry manager;
    public final String key;
    public final String path;

    public EntryCallback(ViewRegistry manager, String key, String path) {
        this.manager = manager;
        this.key = key;
        this.path = path;
    }

    public void removeEntry() {
        this.manager.views.remove(this.key);
        AdMarker2 marker = this.manager.context;
        if (marker != null) {
            String path = this.path;
            // The page is closed only when the render context's owner has an active view and the
            // path is non-empty. Otherwise only the map entry is removed.
            if (((RenderContextImpl) marker).owner.activeView != null && path != null && !path.isEmpty()) {
                WebPageManager.getInstance().closePage(path);
            }
        }
    }
}
