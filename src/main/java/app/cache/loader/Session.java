package app.cache.loader;

/**
 * A page-loading session as its owner sees it: what it is told about each page (by page id).
 */
public class Session {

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
