// Stand-in for the OkSpin SDK's internals (obfuscated name), a library that can't be had here: the receiver of a
// deferred step (u2bbu2beu2bf.hEIhrqqe).
package com.spin.ok.gp.code;

public class u2bbu2bfu2c8 {
}
