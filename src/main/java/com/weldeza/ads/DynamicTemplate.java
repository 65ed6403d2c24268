package com.weldeza.ads;

/**
 * An ad's dynamic (express) template, which the dynamic renderer renders.
 */
public class DynamicTemplate {
}
