/*
 * Holds static int IDs for XML resources, to pass to Android lookups such as Resources.getXml.
 */
package com.obvadex.lottery;

public final class R$xml {

    public static final int standalone_badge = 2132082692;
    public static final int standalone_badge_gravity_bottom_end = 2132082693;
    public static final int standalone_badge_gravity_bottom_start = 2132082694;
    public static final int standalone_badge_gravity_top_start = 2132082695;
    public static final int standalone_badge_offset = 2132082696;
    public static final int web_files_public = 2132082697;

    /**
     * Private constructor: the class exists only to carry these constants.
     */
    private R$xml() {
    }

}
