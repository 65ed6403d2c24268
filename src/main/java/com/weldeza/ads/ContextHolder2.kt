/*
 * Holds a Context assigned later; reading it before assignment throws.
 */
package com.weldeza.ads

import android.content.Context

class ContextHolder2 {
    lateinit var context: Context
}
