/*
 * Holds only the FileResponder it was given, in a final field.
 */
package com.weldeza.ads;

/**
 * What the local web server's request handler serves files with.
 */
public class SharedHelper {

    public final FileResponder responder;

    public SharedHelper(FileResponder responder) {
        this.responder = responder;
    }
}
