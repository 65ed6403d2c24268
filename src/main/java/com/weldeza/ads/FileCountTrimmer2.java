/*
 * When the list exceeds the maximum count, passes files in list order to Xw6rDY.SHV6Fs4o until the
 * remaining count satisfies isWithinMinCount.
 */
package com.weldeza.ads;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class FileCountTrimmer2 extends FileCountTrimmer {
    public FileCountTrimmer2(int maxFileCount, int desiredFileCount) {
        super(maxFileCount, desiredFileCount);
    }

    @Override
    public void trim(List<File> previousFigEntries) {
        int size = previousFigEntries.size();
        if (!isWithinMaxCount(size)) {
            Iterator<File> iter = previousFigEntries.iterator();
            while (iter.hasNext()) {
                com.bytedance.sdk.component.utils.Xw6rDY.SHV6Fs4o(iter.next());
                // size is decremented first, so the file just handled counts as gone before the
                // check.
                if (isWithinMinCount(--size)) {
                    return;
                }
            }
        }
    }
}
