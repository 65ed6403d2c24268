package com.weldeza.ads;

/**
 * The signal collector under the name SignalsCollector implements: the same collectSignals as AdSignalCollector.
 */
public interface ISignalsCollector extends AdSignalCollector {
}
