package com.weldeza.module.adapter

import com.weldeza.module.bean.ActionBean

/**
 * An entry of the home icon row (WalkIconAdapter): the icons are the ActionBeans that ZouFragment
 * builds.
 */
typealias DataNode = ActionBean
