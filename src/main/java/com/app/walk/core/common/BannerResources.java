/*
 * Plain holder with public mutable fields; every id is 0 until the caller sets it.
 */
package com.app.walk.core.common;

/**
 * The resource ids a BannerView is built from: its layout, the icon and text views in it, and the icons of its
 * two shown states.
 */
public class BannerResources {
    public int layoutId;
    public int iconViewId;
    public int textViewId;
    public int stateOneIcon;
    public int stateTwoIcon;
}
