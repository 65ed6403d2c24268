/*
 * Implements Callback3 for Any and declares no members itself.
 */
package com.weldeza.ads

class NothingTypeFilter : Callback3<Any>
