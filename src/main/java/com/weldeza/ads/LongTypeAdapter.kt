/*
 * Value adapter declared for the Long type, with no members of its own.
 */
package com.weldeza.ads

class LongTypeAdapter : ValueAdapter<Long>
