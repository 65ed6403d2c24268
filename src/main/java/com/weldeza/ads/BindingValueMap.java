package com.weldeza.ads;

import java.util.HashMap;

/**
 * A card's binding values, each by its name.
 */
public class BindingValueMap extends HashMap<String, String> {
}
