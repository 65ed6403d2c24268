// Stand-in for the Vungle SDK, which can't be had here. The size options CacheSizeLimits is built with; it reads no
// member of them.
package com.vungle.warren;

public class SizeOptions {
}
