/*
 * Binds WalkTaskBean items to walk_task_item_layout rows through data binding. Each row gets its
 * bean, a button label chosen from status and a logo chosen from action. Taps on submit_btn are
 * reported as child clicks.
 */
package com.weldeza.module.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldeza.module.R
import com.weldeza.module.bean.WalkTaskBean
import com.weldeza.module.databinding.WalkTaskItemLayoutBinding

/**
 * 任务列表适配器
 */
internal class WalkTaskAdapter(list: MutableList<WalkTaskBean>) : BaseQuickAdapter<WalkTaskBean, BaseViewHolder>(R.layout.walk_task_item_layout,list){

	init {
		// Registering submit_btn sends its taps to the adapter's child-click listener.
		addChildClickViewIds(R.id.submit_btn)
	}

	override fun convert(holder: BaseViewHolder, item: WalkTaskBean) {
		DataBindingUtil.bind<WalkTaskItemLayoutBinding>(holder.itemView)?.let {
			it.bean = item
			// Status 1 and 2 have their own labels; any other value, including 0, gets the award
			// label.
			it.submitBtn.text = when(item.status){
				1 ->context.getString(R.string.walk_finish_str)
				2 ->context.getString(R.string.walk_un_finish_str)
				else -> context.getString(R.string.walk_award_get_str)
			}

			val doMainIndex : Int = item.action
			// Action values 1 to 4 and 6 have their own icons; 5 and any other value get the
			// fallback icon.
			it.imageLogo.setImageResource(when(doMainIndex) {
				1 -> R.drawable.walk_video_task_ad_icon
				2 -> R.drawable.walk_3000_join_icon
				3 -> R.drawable.walk_step_goal_icon
				4 -> R.drawable.walk_insert_ad_icon
				6 -> R.drawable.walk_task_small_icon
				else -> R.drawable.walk_temp_ad_icon
			})

			// Applies the new bean right away rather than on the next frame, so a recycled row
			// does not briefly show its old item.
			it.executePendingBindings()
		}
	}
}
