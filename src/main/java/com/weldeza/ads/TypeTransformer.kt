/*
 * Declares argument transformation, type simplifying and expanding over BaseEvent, plus an
 * applicability check per ObserverMarker.
 */
package com.weldeza.ads

interface TypeTransformer : TypeBase {
    fun transformArgument(element: ArgumentType): BaseEvent
    fun simplifyType(type: BaseEvent): BaseEvent
    fun expandType(type: BaseEvent): BaseEvent
    fun isApplicable(forAction: ObserverMarker): Boolean
}
