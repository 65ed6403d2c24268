package com.weldeza.ads;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds a limit and a window value together with per-key timestamps, per-key counts and a set of
 * blocked keys.
 */
public class FrequencyLimiter {

  /**
   * These collections start empty and, being final, are never replaced.
   */
  public final HashMap<String, Long> timestamps = new HashMap<>();

  public final HashMap<String, Integer> counts = new HashMap<>();

  public final HashSet<String> blockedKeys = new HashSet<>();

  /**
   * The defaults 10 and 30 are always overwritten by the only constructor.
   */
  public int limit = 10;

  public int windowSeconds = 30;

  /**
   * Creates a limiter with the given values.
   *
   * @param limit The maximum number of times the event can occur.
   * @param windowSeconds The time window during which the event can occur.
   */
  public FrequencyLimiter(int limit, int windowSeconds) {
    this.limit = limit;
    this.windowSeconds = windowSeconds;
  }
}
