/*
 * Maps message names to string handlers. The only entry routes "em.render" to renderPage, which
 * passes the data to the PlayableTrackerBase tracker. getInstance creates the single instance
 * lazily with double-checked locking, and the handler map is filled in an initializer bound to
 * that instance.
 */
package app.bridge;

import com.weldeza.ads.PlayableTrackerBase;

import java.util.HashMap;
import java.util.Map;

public class RenderRegistry {
    public static RenderRegistry instance;

    public Map<String, StringHandler> handlers = new HashMap<String, StringHandler>() {
        {
            put("em.render", RenderRegistry.this::renderPage);
        }
    };

    public static RenderRegistry getInstance() {
        if (instance == null) {
            synchronized (RenderRegistry.class) {
                if (instance == null) {
                    instance = new RenderRegistry();
                }
            }
        }
        return instance;
    }

    private void renderPage(String url) {
        PlayableTrackerBase.getInstance().track(url);
    }

    public interface StringHandler {
        void handle(String data);
    }

}
