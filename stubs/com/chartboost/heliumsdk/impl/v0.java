// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The SDK's shared state that the partner manager
// (j0) and the bid requests are handed; nothing is called on it.
package com.chartboost.heliumsdk.impl;

public class v0 {
}
