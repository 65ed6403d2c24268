// Stand-in for a class of the ironSource SDK (the file cache manager, obfuscated name cache.b), which can't be had
// here. d is its metadata store; the app's b$1 wraps a listener so that each cached file's last use is recorded there.
package com.ironsource.sdk.cache;

public class b {
    public final d d = new d();
}
