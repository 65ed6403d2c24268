/*
 * Builds one fixed table of named entities in the constructor and offers a shared static instance
 * of it.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The named HTML entities a tweet's text may carry, with the character each stands for (TweetEntityParser
 * unescapes the text with them; numeric entities it reads itself).
 */
public class HtmlEntityDecoder {

    public static final HtmlEntityDecoder decoder = new HtmlEntityDecoder();

    /** The entities by name. */
    public static class EntityMap {
        public final Map<String, Object> map = new HashMap<>();
    }

    /**
     * The field is typed Object, so a reader must cast it back to EntityMap to reach the map.
     */
    public final Object entities;

    public HtmlEntityDecoder() {
        EntityMap named = new EntityMap();
        // Values are stored as boxed Integer code points, not chars: "amp" maps to 38, the code of
        // '&'.
        named.map.put("amp", (int) '&');
        named.map.put("lt", (int) '<');
        named.map.put("gt", (int) '>');
        named.map.put("quot", (int) '"');
        named.map.put("apos", (int) '\'');
        named.map.put("nbsp", 160);
        this.entities = named;
    }
}
