/*
 * Lazily creates one shared Session on the first getInstance call and keeps it for the process,
 * together with a ReportManager built along with that instance. SessionListener is the per-page-id
 * callback contract that owners implement.
 */
package app.cache.loader;

import com.weldeza.ads.ReportManager;

/**
 * A page-loading session as its owner sees it: what it is told about each page (by page id).
 */
public class Session {

    private static Session instance;

    /**
     * Sends the ads' state to the web pages; the pages read its completed reports when they load.
     */
    public ReportManager reportManager = new ReportManager();

    /**
     * Synchronized so that two threads racing on first use still get the same instance.
     */
    public static synchronized Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public interface SessionListener {
        /**
         * A page's download went through other sources first; text holds the report.
         */
        void onWarning(int id, String text);

        /**
         * A page could not be loaded, or its report could not be built.
         */
        void onNotice(int id, String msg);

        /**
         * A page's download finished and the page was kept.
         */
        void onFailed(int id, String msg);
    }
}
