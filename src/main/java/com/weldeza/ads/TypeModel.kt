package com.weldeza.ads

/**
 * A type as a constant value reports it (ConstantValueBase.getType); KotlinTypeBase is one. Nothing is called on it.
 */
interface TypeModel
