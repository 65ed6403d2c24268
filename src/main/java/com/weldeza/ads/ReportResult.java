package com.weldeza.ads;

/**
 * The task SDK's reply model for a report's answer (request type 29), which carries nothing beyond its type; ListenerSet reads no member of it.
 */
public class ReportResult extends BaseModel {
}
