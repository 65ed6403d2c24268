/*
 * Holds one template's fields as plain public values with no checks or behaviour, so each string
 * may be null and updateTime 0 until a caller fills it.
 */
package com.weldeza.ads;

/**
 * An ad template kept in the template_diff_new table (PendingTaskQueue): the ad slot (rit) and id it is kept under,
 * its md5, address, data and version, and when it was saved.
 */
public class TemplateInfo {
    public String rit;
    public String id;
    public String md5;
    public String url;
    public String data;
    public String version;
    public long updateTime;
}
