package com.obvadex.base

import android.app.Application

/**
 * Base of the app's Application classes (BaseApplication extends it).
 */
open class DnApp : Application()
