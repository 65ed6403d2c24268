/*
 * Plain data record for one downloaded end-card page package; the parser and the page view read
 * and write its public fields directly.
 */
package com.weldeza.ads;

/**
 * One downloaded end-card page package: its id and slot position as the server lists them, the
 * local file it was unpacked to, and the page name, web view id, path and base address a page
 * view takes when it loads the package.
 */
public class EndcardEntry {
    /**
     * The package's id as listed by the server.
     */
    public int id;
    public int position;
    // Local file of the unpacked package; set once the file is found usable
    public String filePath;
    // First segment of a relative page url that selects this package
    public String pageName;
    public int wvId;
    public String path;
    // Address the package's pages are served from
    public String baseUrl;
    public String title;
    public String name;
    /**
     * The package's version number as a plain int.
     */
    public int version;
}
