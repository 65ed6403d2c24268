/*
 * Shows a language picker built from a string array resource and marks as selected the entry that
 * matches a stored language index. The two buttons get LanguageClickListener with codes 0 and 1.
 * The list goes to MineLanguageArrayAdapter, and the adapter's selectedLanguage is observed
 * through a LiveDataDispatcher with the dialog as lifecycle owner, so delivery follows the
 * dialog's lifecycle.
 */
package com.obvadex.mine.widget

import com.app.walk.core.lib.LanguageClickListener
import com.weldeza.ads.LiveDataDispatcher
import com.weldeza.ads.Logger2
import com.weldeza.ads.MmkvHolder
import com.obvadex.base.dialog.AbstractFragmentDialog
import com.obvadex.mine.R
import com.obvadex.mine.apapter.MineLanguageArrayAdapter
import com.obvadex.mine.bean.MineLanguageBean
import com.obvadex.mine.databinding.MineLanguageDialogBinding

class MineLanguageDialog : AbstractFragmentDialog<MineLanguageDialogBinding>(false, false) {

    var sureListener: () -> Unit = {}

    override fun initViews() {
        binding?.run {
            resetMine.setOnClickListener(LanguageClickListener(this@MineLanguageDialog, 0))
            resetCancel.setOnClickListener(LanguageClickListener(this@MineLanguageDialog, 1))

            // The stored index is 1-based against the array, so the fallback 2 selects the second
            // entry (i = 1); it also stays 2 if decodeInt throws ClassCastException.
            var index = 2
            try {
                index =
                    MmkvHolder.mmkv!!.decodeInt("sp_language_cache", 2)
            } catch (e: ClassCastException) {
                if (Logger2.DEBUG) e.printStackTrace()
            }
            val nameList = resources.getStringArray(R.array.mine_languageArray)
            val beanList: MutableList<MineLanguageBean> = ArrayList()
            for (i in 0..nameList.lastIndex) {
                val mineLanguageBean = MineLanguageBean()
                mineLanguageBean.id = i
                mineLanguageBean.name = nameList[i]
                mineLanguageBean.selectedBoolean = (i + 1 == index)
                beanList.add(mineLanguageBean)
            }
            val languageArrayAdapter = MineLanguageArrayAdapter(beanList)
            recyclerView.adapter = languageArrayAdapter
            languageArrayAdapter.selectedLanguage.observe(this@MineLanguageDialog, LiveDataDispatcher(this@MineLanguageDialog))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_language_dialog
    }

    override fun useDataBinding(): Boolean {
        return true
    }

    var selectedLanguage : MineLanguageBean? = null
}
