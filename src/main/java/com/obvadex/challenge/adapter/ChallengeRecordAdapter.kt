/*
 * Fills each row of the record list from one HistoryBean. It binds the row view through data
 * binding, hands the bean to the layout, and sets the status text in code from the integer status.
 * When the view has no binding, it leaves the row as it is.
 */
package com.obvadex.challenge.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.challenge.R
import com.obvadex.challenge.bean.ChallengeQualifyingRecord
import com.obvadex.challenge.databinding.ChallengeItemRecordLayoutBinding

class ChallengeRecordAdapter(list: MutableList<ChallengeQualifyingRecord.HistoryBean>?) :
    BaseQuickAdapter<ChallengeQualifyingRecord.HistoryBean, BaseViewHolder>(R.layout.challenge_item_record_layout, list) {

    override fun convert(baseViewHolder: BaseViewHolder, item: ChallengeQualifyingRecord.HistoryBean) {
        val historyBean: ChallengeQualifyingRecord.HistoryBean = item
        val view = baseViewHolder.itemView
        // This is called for every convert, including recycled rows, and it returns null when the
        // row layout is not a data-binding layout, which skips all updates below.
        val itemRecordLayoutBinding = DataBindingUtil.bind<ChallengeItemRecordLayoutBinding>(
            view
        )
        if (itemRecordLayoutBinding != null) {
            itemRecordLayoutBinding.bean = historyBean
            // The mapping covers 0 to 4, beyond the 0–3 listed on HistoryBean; any other value,
            // for example 7, falls through to challenge_not_joined_str.
            itemRecordLayoutBinding.statusStrTv.text = when (historyBean.status) {
                4 -> context.getString(R.string.challenge_yes_join_str)
                3 -> context.getString(R.string.challenge_doing_str)
                2 -> context.getString(R.string.challenge_not_join_str)
                1 -> context.getString(R.string.challenge_yes_reach_str)
                0 -> context.getString(R.string.challenge_not_reach_str)
                else -> context.getString(R.string.challenge_not_joined_str)
            }
            // This applies the new bean at once, so a recycled row does not briefly show the
            // previous item's values.
            itemRecordLayoutBinding.executePendingBindings()
        }
    }
}
