package com.app.walk.sdk.ads;

/**
 * Share scenes that pages can ask for.
 */
public class ShareScene {

    /**
     * What one scene shares: its scene number, text, link and image.
     */
    public static class Config {
        public int scene;
        public String content;
        public String link;
        public String imgUrl;
    }
}
