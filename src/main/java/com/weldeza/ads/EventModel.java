/*
 * Plain record of one network event request. Its fields are set directly by the code that sends
 * the request.
 */
package com.weldeza.ads;

import java.io.File;

/**
 * An ad network event to send (JsonResponseRequest): the method and path of its request, its priority and the file
 * its answer is kept in (null for none).
 */
public class EventModel {
    public String method;
    public String path;
    public int priority;
    /**
     * Null when the answer is not saved to a file.
     */
    public File file;
}
