/*
 * Declares a generic class implementing Listener2 of nullable Any, with no body.
 */
package com.weldeza.ads

class TypedCallback<T> : Listener2<Any?>
