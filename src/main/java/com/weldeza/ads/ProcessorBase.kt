package com.weldeza.ads

/**
 * Base of the processors; BaseHandler extends it and adds nothing.
 */
abstract class ProcessorBase
