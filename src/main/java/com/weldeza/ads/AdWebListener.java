package com.weldeza.ads;

/**
 * What an ad's web page reports to (a landing page controller holds one for its page).
 */
public class AdWebListener {
}
