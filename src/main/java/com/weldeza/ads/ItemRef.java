/*
 * Plain mutable fields with no logic: until a loader fills them, numbers read 0, the flag false
 * and the rest null.
 */
package com.weldeza.ads;

import java.util.List;

/**
 * One page of the SDK's page list (endcards, templates): which page it is, where it is fetched
 * from and, once loaded, its content and the address its relative paths resolve against.
 */
public class ItemRef {
    public int id;
    public int kind;
    public String key;
    public String name;
    public String title;
    public String type;
    public String label;
    public int slot;
    public int weight;
    public boolean enabled;
    public String url;
    public List<String> urls;
    public List<String> tags;
    public String baseUrl;
    public String html;
    public String content;
}
