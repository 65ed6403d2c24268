package com.weldeza.ads;

/**
 * A native ad's request, once its view is ready to be shown (BackupViewHolder posts show to the main thread).
 */
public interface NativeRequest {
    void show();
}
