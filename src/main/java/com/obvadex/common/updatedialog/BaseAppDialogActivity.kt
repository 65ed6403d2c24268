/*
 * Template for dialog-styled activities. onCreate requests no title bar before super.onCreate,
 * inflates layoutId2, then calls initData, so subclasses can look up their views inside initData.
 */
package com.obvadex.common.updatedialog

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity

abstract class BaseAppDialogActivity : AppCompatActivity() {
    abstract fun initData()
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(layoutId2)
        initData()
    }
    abstract val layoutId2: Int
}
