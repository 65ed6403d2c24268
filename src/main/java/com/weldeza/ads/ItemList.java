package com.weldeza.ads;

import java.util.ArrayList;

/**
 * The list a ListenerSet holds (its list methods lock on it).
 */
public class ItemList extends ArrayList<Object> {
}
