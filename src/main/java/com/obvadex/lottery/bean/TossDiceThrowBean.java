/*
 * Holds one dice throw as three integer positions or amounts, a clearance count and three strings,
 * each kept in a private field behind a plain getter and setter pair. No method validates or
 * derives anything, so a value read back is exactly the last value set.
 */
package com.obvadex.lottery.bean;

import com.obvadex.common.bean.BaseBean;

/**
 * 掷色子bean
 */
public class TossDiceThrowBean extends BaseBean {
    /**
     * Integers start at 0 and no range is enforced, so negative or oversized values are stored
     * unchanged.
     */
    private int endPosition;
    private int point;
    private int strength;
    private int clearanceNum;
    /**
     * String fields stay null until their setter runs, and their getters then return null.
     */
    private String type;
    private String content;
    private String logo;

    public int getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getClearanceNum() {
        return clearanceNum;
    }

    public void setClearanceNum(int clearanceNum) {
        this.clearanceNum = clearanceNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
