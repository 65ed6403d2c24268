package com.weldeza.ads;

/**
 * A dynamic template of the second version (rendered as type 3 by ExpressRenderController).
 */
public class DynamicTemplateV2 extends DynamicTemplate {
}
