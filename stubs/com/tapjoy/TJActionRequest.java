// Stand-in for the Tapjoy SDK's action request (a purchase or reward asked for by a placement), which can't be had
// here. The app only receives it in its placement callbacks.
package com.tapjoy;

public interface TJActionRequest {
}
