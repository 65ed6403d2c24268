/*
 * Marker interface extending BaseEvent with no members of its own.
 */
package com.weldeza.ads

interface Payload : BaseEvent{

}
