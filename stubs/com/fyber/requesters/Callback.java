// Stand-in for the Fyber SDK's request callback type, a library that can't be had here: the type every callback of a
// request is (the app's own callbacks extend it).
package com.fyber.requesters;

public interface Callback {
}
