/*
 * Runnable for one cached report file: it keeps the whole listed array plus an index and, when
 * run, reads files[index] with a FileReadListener.
 */
package com.obvadex.oversea.ad.mix.network;

import com.obvadex.oversea.ad.mix.util.FileUtil;

import java.io.File;

public final class FileUploadTask implements Runnable {

    public final File[] files;
    public final int index;

    public FileUploadTask(File[] files, int index) {
        this.files = files;
        this.index = index;
    }

    @Override
    public void run() {
        FileReadListener fileListener = new FileReadListener(this);
        FileUtil.readFile(files[index], fileListener);

    }
}
