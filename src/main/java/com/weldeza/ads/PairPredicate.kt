package com.weldeza.ads

/**
 * 两个参数的判断
 */
interface PairPredicate {

    /**
     * 对两个参数进行测试
     *
     * @param prev 参数1
     * @param next 参数2
     * @return 满足判断返回true，否则为false
     */
    fun test(prev: Payload?, next: Payload?): Boolean

}
