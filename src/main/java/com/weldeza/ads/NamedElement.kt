/*
 * Base for named elements, supplying the name required by Named through its constructor.
 */
package com.weldeza.ads

abstract class NamedElement(override val name: ElementName, context: ElementContext) :
    Named {
}
