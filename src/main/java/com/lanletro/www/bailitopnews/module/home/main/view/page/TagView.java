/*
 * Callbacks that deliver a loaded list of course tags, or report that loading them failed.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.page;

import com.lanletro.www.bailitopnews.model.course.TagMainBean;

import java.util.List;

/**
 * Description: 课程类别Fragment接口
 */
public interface TagView {
    void onTagsLoaded(List<TagMainBean.DataBean> tags);
    void onTagsFailed();
}
