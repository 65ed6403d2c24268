// Stand-in for a class of the Pangle (bytedance) SDK's image component, a library that can't be had here
// (obfuscated name as the app uses it). Only the members the app reads.
package com.bytedance.sdk.component.d;

/**
 * The thread an image load's callback runs on: MAIN posts it to the main thread.
 */
public enum s {
    MAIN
}
