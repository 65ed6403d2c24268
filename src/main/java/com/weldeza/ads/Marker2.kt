/*
 * Empty marker interface that declares no members or supertypes.
 */
package com.weldeza.ads

interface Marker2
