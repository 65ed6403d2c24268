/*
 * Multi-type list adapter over DataNode items that registers one WalkIconProvider and reports item
 * type 0 for every position.
 */
package com.weldeza.module.adapter

import com.app.walk.common.util.WalkIconProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.weldeza.module.viewModel.WalkViewModel

/**
 * 运动模块 icon 模块适配器
 */
internal class WalkIconAdapter(mode: WalkViewModel) : BaseProviderMultiAdapter<DataNode>() {
	init {
		addItemProvider(WalkIconProvider())
	}
	override fun getItemType(data: List<DataNode>, position: Int): Int = 0
}
