/*
 * Observable holder for a user's coin, invite and task amounts. The currency total is kept as a
 * preformatted string that defaults to "0.00".
 */
package com.obvadex.common.manager

import com.obvadex.common.bean.BaseBean

class UserDrawInfo : BaseBean() {
    var coinsTotal: Int = 0
    var inviteAmount: Int = 0
    var taskAmount: Int = 0
    var currencyTotal: String = "0.00"
    var currencySymbol: String? = null
    var currencyCountry: String? = null
    var inviteCode: String? = null

    /**
     * Builds a field=value listing in declaration order; null string fields print as the text
     * null.
     */
    override fun toString(): String {
        return StringBuilder("UserDrawInfo(coinsTotal=")
            .append(coinsTotal).append(", inviteAmount=").append(inviteAmount)
            .append(", taskAmount=").append(taskAmount).append(", currencyTotal=")
            .append(currencyTotal).append(", currencySymbol=").append(currencySymbol)
            .append(", currencyCountry=").append(currencyCountry).append(", inviteCode=")
            .append(inviteCode).append(')').toString()
    }
}
