package com.weldeza.ads;

import androidx.annotation.Nullable;

/**
 * Defines a tolerance around a seek position.
 */
public final class SeekTolerance {

  /**
   * Zero tolerance.
   */
  public static final SeekTolerance ZERO;

  static {
    // The same check applies to the shared ZERO instance, which is built here once.
    SeekTolerance zero = new SeekTolerance(0, 0);
    new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
    new SeekTolerance(Long.MAX_VALUE, 0);
    new SeekTolerance(0, Long.MAX_VALUE);
    ZERO = zero;
  }

  /**
   * The tolerance before a seek position.
   */
  public final long toleranceBeforeUs;

  /**
   * The tolerance after a seek position.
   */
  public final long toleranceAfterUs;

  /**
   * @param toleranceBeforeUs The maximum acceptable offset of a sample before a desired seek
   *                          position.
   * @param toleranceAfterUs  The maximum acceptable offset of a sample after a desired seek
   *                          position.
   */
  public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
    com.google.android.exoplayer2.util.e9q9gT.hEIhrqqe(toleranceBeforeUs >= 0);
    com.google.android.exoplayer2.util.e9q9gT.hEIhrqqe(toleranceAfterUs >= 0);
    this.toleranceBeforeUs = toleranceBeforeUs;
    this.toleranceAfterUs = toleranceAfterUs;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    // Comparing classes instead of using instanceof gives the same result here because the class
    // is final.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    SeekTolerance that = (SeekTolerance) other;
    return this.toleranceBeforeUs == that.toleranceBeforeUs
        && this.toleranceAfterUs == that.toleranceAfterUs;
  }

  @Override
  public int hashCode() {
    // Only the low 32 bits of each tolerance reach the hash, so 0 and 4294967296 hash alike. Equal
    // objects still hash equally.
    int result = (int) this.toleranceBeforeUs;
    result = 31 * result + (int) this.toleranceAfterUs;
    return result;
  }
}
