// Stand-in for the Ogury SDK (obfuscated names), which can't be had here. A value a deferred step (cw.hEIhrqqe) hands
// to its receiver.
package com.ogury.ed.internal;

public class lk {
}
