/*
 * Holds one shared, mutable static string field that any code may reassign.
 */
package com.weldeza.ads;

public class Defaults {
    public static String value = "";
}
