package com.weldeza.ads;

/**
 * What a decoder did with a new input format, handed to ActionInvoker with the format change.
 */
public final class AnalyticsSink {
}
