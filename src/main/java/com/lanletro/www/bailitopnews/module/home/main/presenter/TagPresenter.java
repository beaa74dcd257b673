/*
 * Sits between a TagView and a TagRepository. The repository does the work and calls showTags,
 * showError and hideLoading back on this presenter, which forwards the results to the view.
 */
package com.lanletro.www.bailitopnews.module.home.main.presenter;

import com.lanletro.www.bailitopnews.model.course.TagMainBean;
import com.lanletro.www.bailitopnews.module.home.main.repository.TagRepository;
import com.lanletro.www.bailitopnews.module.home.main.view.page.TagView;

import java.util.List;

public class TagPresenter {
    private TagView view;
    private TagRepository repository;

    public TagPresenter(TagView view) {
        this.view = view;
        // The repository receives this presenter so it can report results back.
        repository = new TagRepository(this);
    }

    /**
     * Reads only the cached tags; if nothing is cached, no view callback happens.
     */
    public void loadTags() {
        repository.loadLocalTag();
    }

    public void fetchTags(String categoryId, String parentId,
                          String lastUpdateTime, boolean updateView) {
        repository.fetchMainTag(categoryId,parentId,lastUpdateTime,updateView);
    }

    public void showTags(List<TagMainBean.DataBean> list) {
        view.onTagsLoaded(list);
    }

    public void showError() {
        view.onTagsFailed();
    }

    public void hideLoading() {
    }
}
