package com.weldeza.ads;

/**
 * The task SDK's reply model for the global configuration (request type 20); ListenerSet reads no member of it.
 */
public class GlobalConfig extends BaseModel {
}
