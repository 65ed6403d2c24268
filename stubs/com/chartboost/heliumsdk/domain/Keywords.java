// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A placement's keywords (name to value), sent
// with its bid request.
package com.chartboost.heliumsdk.domain;

import java.util.HashMap;
import java.util.Map;

public class Keywords {
    public final Map<String, String> values = new HashMap<>();
}
