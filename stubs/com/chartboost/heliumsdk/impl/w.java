// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Bus event posted when the config request
// has finished (p.a).
package com.chartboost.heliumsdk.impl;

public class w {
}
