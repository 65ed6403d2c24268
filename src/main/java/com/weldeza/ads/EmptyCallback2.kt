/*
 * Callback3 over Any that declares no members of its own.
 */
package com.weldeza.ads

class EmptyCallback2 : Callback3<Any>
