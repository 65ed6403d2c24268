/*
 * The chosen entry's id is stored as id + 1, the 1-based index that LocaleUtils.getLocale reads
 * back; e.g. id 1 is stored as 2 and gives "en".
 */
package com.app.walk.core.lib

import android.view.View
import com.weldeza.ads.MmkvHolder
import com.obvadex.mine.widget.MineLanguageDialog

/**
 * Buttons of the language dialog: 0 confirm stores the chosen entry (its position from 1 under
 * "sp_language_cache"), closes the dialog and runs its sureListener; 1 cancel only closes it.
 * Confirming with no entry chosen keeps the stored language.
 */
class LanguageClickListener(private val dialog: MineLanguageDialog, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        if (index == 0) {
            val selected = dialog.selectedLanguage
            if (selected != null) {
                MmkvHolder.put("sp_language_cache", selected.id + 1)
            }
            // Runs even when nothing was chosen; any chosen value is already stored by then.
            dialog.sureListener()
        }
    }
}
