// Stand-in for the Pangle (bytedance) SDK's log event (obfuscated names as the app uses them), a library that can't be
// had here. Only the fields the app sets.
package com.bytedance.sdk.openadsdk.h.a;

public class b<T> {

    /** Event type (e.g. "disk_log"). */
    public String hEIhrqqe;

    /** The event's extra data, as JSON text. */
    public String acoggwJu;

    /** Ad type code. */
    public int QmHjeejl;

    /** Ad slot id. */
    public String MoCLuCHt;

    /** Extra information on the ad's material. */
    public String g8uRjFWg;

    /** Error code. */
    public int T6zqwhxG;

    /** Error text. */
    public String qFOv7pZ6;
}
