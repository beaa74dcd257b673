/*
 * Holds one row of the report's two-level expandable list as a plain bean with getters and
 * setters. A level row uses the parent texts and keeps its detail rows in childBeans. A detail row
 * uses the left and right texts. expand records whether a level's children are open.
 */
package com.lanletro.www.bailitopnews.model.report;

import java.util.List;

/**
 * One row of the report's expandable list: a level (type 0, with its detail rows as child beans)
 * or a detail row (type 1).
 */
public class DataBean {

    private String ID;
    /**
     * The row kind, as the class comment names it: 0 for a level and 1 for a detail row. Nothing
     * here checks the value.
     */
    private int type;
    private String parentTopTxt;
    private String parentBottomTxt;
    private String childLeftTxt;
    private String childRightTxt;
    private List<DataBean> childBeans;
    private boolean expand;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getparentTopTxt() {
        return parentTopTxt;
    }

    public void setparentTopTxt(String parentTopTxt) {
        this.parentTopTxt = parentTopTxt;
    }

    public void setparentBottomTxt(String parentBottomTxt) {
        this.parentBottomTxt = parentBottomTxt;
    }

    public String getChildLeftTxt() {
        return childLeftTxt;
    }

    public void setChildLeftTxt(String childLeftTxt) {
        this.childLeftTxt = childLeftTxt;
    }

    public String getChildRightTxt() {
        return childRightTxt;
    }

    public void setChildRightTxt(String childRightTxt) {
        this.childRightTxt = childRightTxt;
    }

    public List<DataBean> getChildBean() {
        return childBeans;
    }

    public void setChildBeans(List<DataBean> childBeans) {
        this.childBeans = childBeans;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
