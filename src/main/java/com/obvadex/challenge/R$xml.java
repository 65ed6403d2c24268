/*
 * Maps six XML resource names to contiguous int identifiers, 2132082692 to 2132082697, in name
 * order; callers embed these compile-time constants, so changes need recompiling them.
 */
package com.obvadex.challenge;

/** contains constant references for all resources with the type R.xml. */
public final class R$xml {
  private R$xml() {}

  public static final int standalone_badge = 2132082692;
  public static final int standalone_badge_gravity_bottom_end = 2132082693;
  public static final int standalone_badge_gravity_bottom_start = 2132082694;
  public static final int standalone_badge_gravity_top_start = 2132082695;
  public static final int standalone_badge_offset = 2132082696;
  public static final int web_files_public = 2132082697;
}
