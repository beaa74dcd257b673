/*
 * Holds a parent row's bean and the tapped view; ParentViewHolder fills a fresh instance each time
 * a row expands.
 */
package com.lanletro.www.bailitopnews.module.report.activity.adapter;

import android.view.View;

import com.lanletro.www.bailitopnews.model.report.DataBean;

/**
 * 管理扩展状态的类
 */

public class ExpandState {
    private DataBean bean;
    public View view;


    void setBean(DataBean bean) { this.bean = bean; }

    public void setView(View view) { this.view = view; }

}
