/*
 * Binds each RedPacketBean to its row through data binding, and works out which position to use
 * for the next unopened packet.
 */
package com.obvadex.lottery.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.lottery.R
import com.obvadex.lottery.bean.RedPacketBean
import com.obvadex.lottery.databinding.LotteryRedPacketItemBinding

class LotteryRedPacketAdapter(list: MutableList<RedPacketBean>?) :
    BaseQuickAdapter<RedPacketBean, BaseViewHolder>(R.layout.lottery_red_packet_item, list) {
    override fun convert(helper: BaseViewHolder, item: RedPacketBean) {
        val redPacketBean: RedPacketBean = item
        val binding: LotteryRedPacketItemBinding? = DataBindingUtil.bind(helper.itemView)
        if (binding != null) {
            binding.redPacketBean = redPacketBean
            binding.executePendingBindings()
        }
    }

    /**
     * A position equal to count wraps back to 0. A null from getItem returns -1. An opened packet
     * returns position + 1, otherwise the position itself is returned. For example, with count 8
     * and position 8 the position wraps to 0, and if item 0 is opened the result is 1.
     */
    fun nextUnopenedPosition(position: Int, count: Int): Int {
        var position = position
        if (position == count) {
            position = 0
        }
        val redPacketBean: RedPacketBean? = getItem(position)
            ?: return -1
        return if (redPacketBean!!.isOpen == RedPacketBean.OPEN_YES) {
            position + 1
        } else position
    }
}
