/*
 * Marker interface that extends BaseMarker and adds no members.
 */
package com.weldeza.ads

interface ExtendedMarker : BaseMarker
