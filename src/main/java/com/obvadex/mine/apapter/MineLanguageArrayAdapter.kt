/*
 * Binds each MineLanguageBean row through data binding and attaches a ClickHandler2, built from
 * the item and this adapter, to the row layout. Rows flagged as selected are reported through the
 * selectedLanguage LiveData.
 */
package com.obvadex.mine.apapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.weldeza.ads.ClickHandler2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvadex.mine.R
import com.obvadex.mine.bean.MineLanguageBean
import com.obvadex.mine.databinding.MineLanguageArrayItemBinding

class MineLanguageArrayAdapter(data: MutableList<MineLanguageBean>?) :
    BaseQuickAdapter<MineLanguageBean, BaseViewHolder>(R.layout.mine_language_array_item, data) {

    val selectedLanguage = MutableLiveData<MineLanguageBean>()

    override fun convert(holder: BaseViewHolder, item: MineLanguageBean) {
        val bind = DataBindingUtil.bind<MineLanguageArrayItemBinding>(holder.itemView)
        bind?.apply {
            // postValue delivers later on the main thread and keeps only the last value posted, so
            // if several bound rows are flagged, observers get the last one; rebinding a flagged
            // row posts it again.
            if (item.selectedBoolean) selectedLanguage.postValue(item)
            bean = item
            arrayLayout.setOnClickListener(ClickHandler2(item, this@MineLanguageArrayAdapter))
        }
    }

    override fun setOnItemChildClick(childView: View, clickViewId: Int) {
        super.setOnItemChildClick(childView, clickViewId)
    }

}
