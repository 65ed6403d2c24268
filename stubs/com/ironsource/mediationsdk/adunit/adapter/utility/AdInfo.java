// Stand-in for the ironSource SDK's ad info (which network and placement an ad came from), which can't be had here.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
