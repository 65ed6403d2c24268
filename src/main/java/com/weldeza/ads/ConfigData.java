package com.weldeza.ads;

/**
 * The task SDK's reply model for the configuration data (request type 5); ListenerSet reads no member of it.
 */
public class ConfigData extends BaseModel {
}
