// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart is not served on
// Maven Central); only what the app's code uses.
package com.github.mikephil.charting.components;

/** The chart's description text; the app only switches it off. */
public class Description extends ComponentBase {
}
