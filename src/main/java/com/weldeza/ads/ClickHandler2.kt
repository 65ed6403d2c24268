/*
 * Makes a tapped language row the single selected entry: it flags every bean, refreshes the whole
 * list, then posts the row so observers learn the choice.
 */
package com.weldeza.ads

import android.view.View
import com.obvadex.mine.apapter.MineLanguageArrayAdapter
import com.obvadex.mine.bean.MineLanguageBean

/**
 * Tap on a language row: marks that row as the only selected one, redraws the list and posts the
 * row to the adapter's selectedLanguage.
 */
class ClickHandler2(private val item: MineLanguageBean, private val adapter: MineLanguageArrayAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        for (bean in adapter.data) {
            // Compares by identity, so only this exact bean stays selected even if another bean
            // compares equal.
            bean.selectedBoolean = bean === item
        }
        adapter.notifyDataSetChanged()
        adapter.selectedLanguage.postValue(item)
    }
}
