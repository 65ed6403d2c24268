/*
 * Keeps one tracer, fetched when the object is first initialized, possibly null.
 */
package com.weldeza.ads

internal object TrackerHolder {

    @JvmField
    val tracer: Telemetry.Tracer? = Telemetry.TelemetryHolder.getTracer()

}
