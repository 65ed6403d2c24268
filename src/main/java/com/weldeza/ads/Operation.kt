package com.weldeza.ads

/**
 * An operation an OperationStep prepares and completes (the step keeps the one it belongs to);
 * T is the kind of value the operation works on.
 */
interface Operation<T>
