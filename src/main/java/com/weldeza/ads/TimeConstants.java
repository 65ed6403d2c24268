/*
 * Holds a shared constant equal to TimeUnit.SECONDS.
 */
package com.weldeza.ads;

import java.util.concurrent.TimeUnit;

public class TimeConstants {

  public static final TimeUnit SECONDS_UNIT = TimeUnit.SECONDS;
}
