/*
 * Declares an empty marker interface with no members.
 */
package com.weldeza.ads

interface Tag3
