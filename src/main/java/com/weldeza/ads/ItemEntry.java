package com.weldeza.ads;

/**
 * One entry of an {@link ItemHolder}'s item list: an ad that a load of the SDK's core returned (PreloadCallback).
 */
public class ItemEntry extends AdModel {
}
