/*
 * Holds one entry of a language list: a selection flag, a numeric id, two language strings and a
 * name, all mutable and printed together by toString.
 */
package com.obvadex.mine.bean

import com.obvadex.common.bean.BaseBean

class MineLanguageBean : BaseBean() {
    var selectedBoolean:Boolean = false
    var id:Int = 0
    var languageStr:String = ""
    var languageEn:String = ""
    var name:String = ""

    override fun toString(): String {
        return "MineLanguageBean(" +
            "selectedBoolean=$selectedBoolean, " +
            "id=$id, " +
            "languageStr='$languageStr', " +
            "languageEn='$languageEn', " +
            "name='$name')"
    }
}
