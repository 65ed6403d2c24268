// Stand-in for a type of the ironSource SDK (obfuscated name j.a.a), which can't be had here: the listener of one ad
// product's instances; a(kind, instanceId) tells it that an instance's ad was closed.
package com.ironsource.sdk.j.a;

import com.ironsource.sdk.g.d.e;

public interface a_2 {
    void a(e kind, String instanceId);
}
