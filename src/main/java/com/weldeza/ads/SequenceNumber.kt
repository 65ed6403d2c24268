package com.weldeza.ads

/**
 * The sequence-number source selections share (SelectionState.SEQUENCE_NUMBER); no member of it is called.
 */
class SequenceNumber
