// Stand-in for Facebook Audience Network, which can't be had here. An ad of the network; destroy releases it.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
