/*
 * Declares the buffer type and its Owner, to which a finished buffer is handed back.
 */
package com.weldeza.ads;

/**
 * A buffer that a decoder or pool hands out and takes back once the reader is done with it.
 */
public class OutputBuffer {
    public interface Owner {
        void dispatchResult(OutputBuffer outputBuffer);
    }
}
