// Stand-in for a class of the Pangle (bytedance) SDK's image component, a library that can't be had here
// (obfuscated name as the app uses it). Only the members the app reads.
package com.bytedance.sdk.component.d;

/**
 * What an image load delivers: AUTO decodes the data to a Bitmap and sets it on the request's view; RAW hands back the
 * raw bytes and leaves the view alone.
 */
public enum t {
    AUTO,
    RAW
}
