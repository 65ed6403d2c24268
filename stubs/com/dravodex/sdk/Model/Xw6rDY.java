// Stand-in for the ad SDK (com.dravodex.sdk), a library that can't be had here. An ad's settings as the SDK keeps them:
// the creative id (g8uRjFWg), the delay, in seconds, before its close is allowed (TjHrCp6T), and its video's URL
// (T6zqwhxG) and file name (qFOv7pZ6).
package com.dravodex.sdk.Model;

public class Xw6rDY {
    public String g8uRjFWg;
    public int TjHrCp6T;
    public String T6zqwhxG;
    public String qFOv7pZ6;
}
