// Stand-in for a class of the Pangle SDK (obfuscated name core.o), which can't be had here: the SDK manager that an
// HTTP callback is made for (HttpErrorCallback). Only the type.
package com.bytedance.sdk.openadsdk.core;

public class o {
}
