package com.weldeza.ads

/**
 * A type argument as TypeTransformer.transformArgument receives it; nothing is called on it.
 */
interface ArgumentType
