/*
 * Holds one nullable StackFrameInfo, exposed as a public JVM field.
 */
package com.weldeza.ads

class ValueHolder2(@JvmField val frame: StackFrameInfo?)
