/*
 * Callbacks a parent row fires when tapped, letting the adapter insert or remove child rows.
 */
package com.lanletro.www.bailitopnews.module.report.activity.adapter;

import com.lanletro.www.bailitopnews.model.report.DataBean;

/**
 * 展开/收起事件监听接口
 */

public interface ExpandListener {
    void onExpand(DataBean dataBean);

    void onCollapse(DataBean dataBean);
}
