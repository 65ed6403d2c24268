// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A Helium ad of any format (the banner is
// one).
package com.chartboost.heliumsdk.ad;

public interface HeliumAd {
}
