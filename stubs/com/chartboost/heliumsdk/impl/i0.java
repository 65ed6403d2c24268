// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A partner network as its proxy reports it:
// name a, display name e and SDK version f.
package com.chartboost.heliumsdk.impl;

public class i0 {
    public final String a;
    public final String e;
    public final String f;

    public i0(String name, String displayName, String version) {
        this.a = name;
        this.e = displayName;
        this.f = version;
    }
}
