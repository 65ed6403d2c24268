/*
 * getTracer returns null on every call, so TrackerHolder always gets null and must handle it.
 */
package com.weldeza.ads

/**
 * Tracing hook: TrackerHolder reads the tracer once through TelemetryHolder.getTracer().
 */
object Telemetry {

    interface Tracer

    object TelemetryHolder {
        /**
         * No tracer is installed anywhere in the app, so there is none to give back.
         */
        @JvmStatic
        fun getTracer(): Tracer? = null
    }
}
