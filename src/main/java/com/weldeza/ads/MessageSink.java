/*
 * Declares one sink method taking a text line, a flush flag and an int.
 */
package com.weldeza.ads;

public interface MessageSink {
    void write(CharSequence line, boolean flush, int csv);
}
