// Stand-in for a Vungle SDK service (obfuscated name), which can't be had here: the one DefaultProviderFactory makes
// for the service locator. The callers call nothing on it.
package com.vungle.warren;

public class SqnvqU {
}
