/*
 * Wraps a header map. The constructor keeps the given map itself, so later changes to that map
 * show through here.
 */
package com.weldeza.ads;

import java.util.List;
import java.util.Map;

/**
 * What the network said about loaded image data: the response's headers. Handed with the data to the decode step and
 * on to the result.
 */
public class ImageSettings {

    /** The response headers, by name. */
    public final Map<String, List<String>> config;

    public ImageSettings(Map<String, List<String>> config) {
        this.config = config;
    }
}
