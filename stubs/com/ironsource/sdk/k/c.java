// Stand-in for a class of the ironSource SDK (the listener of a cached file, obfuscated name k.c), which can't be
// had here: told when a file is cached, or failed with an error.
package com.ironsource.sdk.k;

public interface c {
    void a(com.ironsource.sdk.cache.c item, com.ironsource.sdk.g.e error);

    void a(com.ironsource.sdk.cache.c item);
}
