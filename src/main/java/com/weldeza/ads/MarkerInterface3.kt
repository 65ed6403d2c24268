/*
 * Declares no members, so implementing it adds only a type.
 */
package com.weldeza.ads

interface MarkerInterface3
