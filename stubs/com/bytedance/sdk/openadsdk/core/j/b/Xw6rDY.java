// Stand-in for the Pangle SDK's VAST time tracker (obfuscated name core.j.b.Xw6rDY), a library that can't be had
// here: a tracking address sent once the video has played to the given millisecond; trackers order by that time.
// mmRPYq2m reads a VAST time ("HH:MM:SS" or "HH:MM:SS.mmm") as milliseconds, -1 when it is no such time.
// Called members only.
package com.bytedance.sdk.openadsdk.core.j.b;

public class Xw6rDY implements Comparable<Xw6rDY> {
    public final String url;
    public final long offsetMs;

    public Xw6rDY(String url, long offsetMs) {
        this.url = url;
        this.offsetMs = offsetMs;
    }

    @Override
    public int compareTo(Xw6rDY other) {
        return Long.compare(offsetMs, other.offsetMs);
    }

    public static int mmRPYq2m(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        if (parts.length != 3) {
            return -1;
        }
        try {
            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            double seconds = Double.parseDouble(parts[2]);
            return (int) Math.round(((hours * 60L + minutes) * 60L + seconds) * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
