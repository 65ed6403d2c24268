/*
 * Supplies a new MD5 MessageDigest on each call, visible only here.
 */
package com.obvadex.utils

import java.security.MessageDigest

private object DnMD5Digest : () -> MessageDigest? {
    override fun invoke(): MessageDigest = MessageDigest.getInstance("MD5")
}
