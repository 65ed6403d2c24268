/*
 * Declares no members, so implementing it only adds a type.
 */
package com.weldeza.ads

public interface ObserverMarker
