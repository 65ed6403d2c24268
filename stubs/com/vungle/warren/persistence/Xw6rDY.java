// Stand-in for the Vungle SDK's storage (obfuscated name), which can't be had here. A folder the SDK keeps its files in;
// SzWa2aSt() is the size of what it holds, in bytes.
package com.vungle.warren.persistence;

import java.io.File;

public class Xw6rDY {
    private final File dir;

    public Xw6rDY(File dir) {
        this.dir = dir;
    }

    public long SzWa2aSt() {
        return sizeOf(dir);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
