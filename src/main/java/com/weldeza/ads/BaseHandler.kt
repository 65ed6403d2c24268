/*
 * Declares an abstract subclass of ProcessorBase that adds no members.
 */
package com.weldeza.ads

abstract class BaseHandler : ProcessorBase()
