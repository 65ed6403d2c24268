/*
 * Callback interface through which a list of Cue objects is handed to its single onCues method.
 */
package com.weldeza.ads;

import java.util.List;

public interface CueListener {

    void onCues(List<Cue> cues);
}
