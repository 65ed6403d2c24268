package com.weldeza.ads;

/**
 * An offer category as SharedState2's three-part form holds it, beside the list of its offers.
 */
public class CategoryWithOffers {
}
