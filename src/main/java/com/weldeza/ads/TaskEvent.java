/*
 * A plain mutable holder whose fields start at 0 and null. The payloads are typed Object, so
 * readers cast them according to the type codes.
 */
package com.weldeza.ads;

/**
 * One event of an ad's loading task: what became of its end card (endcardType, and the page as endcardPayload, an
 * ItemRef) and of the ad itself (adType, and the ad as adPayload, an AdInfo2). ReportManager takes no payload over
 * for a type of 1 or 4, and reports the ad to the pages only when neither type is 4.
 */
public class TaskEvent {
    public int endcardType;
    public Object endcardPayload;
    public int adType;
    public Object adPayload;
}
