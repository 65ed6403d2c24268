// Stand-in for the Ogury ad SDK's internals, which can't be had here. hEIhrqqe and MoCLuCHt are the two deferred steps
// an ad controller runs on a target; the stand-in shows no ads, so there is nothing for them to do. Called members only.
package com.ogury.ed.internal;

public class cp {
    public static void hEIhrqqe(cp owner, lj target) {
    }

    public static void MoCLuCHt(cp owner, lj target) {
    }
}
