/*
 * Supplies one text value for a report's parameters.
 */
package com.app.walk.sdk.ads;

/**
 * What a report's parameter map is built from (the popup layer's ad entry): its text for the report.
 */
public interface ParamSource {

    String value();
}
