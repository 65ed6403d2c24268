// Stand-in for the app's backend, which can't be had here: the timed award popup's config served by the replacement server.
package server.walkserver;

import com.google.gson.annotations.SerializedName;

/** The main screen's "walk and earn" popup, as the app's WalkAwardDialogBean reads it. */
public class AwardDialogConfig {
    /** Whether the popup is timed at all. */
    @SerializedName("is_open")
    public boolean isOpen = true;
    /** Minutes from the main screen's start (and between popups) to the popup. */
    @SerializedName("delay_minute")
    public int delayMinute = 2;
    /** Popups a day. */
    @SerializedName("num")
    public int num = 1;
}
