/*
 * Declares an interface that extends BaseEvent and adds no members.
 */
package com.weldeza.ads

interface CallbackListener : BaseEvent
