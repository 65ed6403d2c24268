/*
 * Declares a callback interface that has no methods.
 */
package com.weldeza.ads;

public interface SdkCallback {

}
