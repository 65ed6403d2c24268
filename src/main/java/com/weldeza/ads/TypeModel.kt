package com.weldeza.ads

/**
 * A type as a constant value reports it (ConstantValueBase.getType); nothing is called on it.
 */
interface TypeModel
