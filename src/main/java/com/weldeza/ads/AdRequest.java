package com.weldeza.ads;

/**
 * A request for an AdColony ad view (WebViewLoadTask2 hands it to the view it makes); the tree reads no member of it.
 */
public class AdRequest {
}
