package com.weldeza.ads;

/**
 * The answer of the double-coin query (TaskDispatcher5, type 26); its fields are read by no caller.
 */
public class MultipleConfig extends BaseModel {
}
