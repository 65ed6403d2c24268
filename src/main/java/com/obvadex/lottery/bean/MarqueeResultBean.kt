/*
 * Gson model of a marquee result holding the diceNum and num integers.
 */
package com.obvadex.lottery.bean

import com.obvadex.common.bean.BaseBean

class MarqueeResultBean: BaseBean() {
    var diceNum = 0
    var num = 0
}
