/*
 * Carries a single public integer count on top of whatever BaseBean supplies.
 */
package com.obvadex.lottery.bean;

import com.obvadex.common.bean.BaseBean;

public class RedPacketDoubleBean extends BaseBean {
    public int num;
}
