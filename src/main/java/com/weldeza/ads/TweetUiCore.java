/*
 * Creates its one instance when the class loads; having no fields, it carries no state.
 */
package com.weldeza.ads;

/**
 * The tweet views' kit, one for the process (the share button checks it is there).
 */
public class TweetUiCore {

    private static final TweetUiCore INSTANCE = new TweetUiCore();

    public static TweetUiCore getInstance() {
        return INSTANCE;
    }
}
