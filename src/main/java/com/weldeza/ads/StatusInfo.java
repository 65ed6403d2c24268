/*
 * Two plain ints, both zero until assigned.
 */
package com.weldeza.ads;

/**
 * The state an ad or task reports: its code (mapped to a level by StatusMapper) and the source it
 * came from.
 */
public class StatusInfo {
    public int code;
    public int source;
}
