// Stand-in for the Ogury ad SDK's internals, which can't be had here: the target that cp's deferred steps act on.
package com.ogury.ed.internal;

public class lj {
}
