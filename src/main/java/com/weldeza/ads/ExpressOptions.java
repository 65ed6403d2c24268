package com.weldeza.ads;

/**
 * The options an express ad is rendered with (handed to the DynamicRenderer).
 */
public class ExpressOptions {
}
