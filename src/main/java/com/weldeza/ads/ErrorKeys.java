package com.weldeza.ads;

/**
 * The same decoder as EventKeys under the name the stats reports' error fields are read through (StatsReporter).
 */
public class ErrorKeys extends EventKeys {
}
