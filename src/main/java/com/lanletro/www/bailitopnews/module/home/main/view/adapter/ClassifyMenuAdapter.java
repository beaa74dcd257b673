/*
 * Adapts the two-level classification list so that a child tap reports the chosen classification
 * id and name, always flagged as coming from the classification menu.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;

import com.lanletro.www.bailitopnews.model.course.ChildClassifyEntity;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;

import java.util.List;

/**
 * The classification menu's two-level list: ClassifyExpandableAdapter, whose grid tap opens a
 * classification.
 */
public class ClassifyMenuAdapter extends ClassifyExpandableAdapter {

    public interface OnClassifyClickListener {
        /**
         * isFromClassify tells the receiver where the choice came from. This adapter always passes
         * true.
         */
        void onClassifyClick(boolean isFromClassify, String classifyId, String classifyName);
    }

    public ClassifyMenuAdapter(Context context, List<MainMenuClassifyEntity.DataBean> groups, List<List<ChildClassifyEntity>> children, boolean showIcons) {
        super(context, groups, children, showIcons);
    }

    /**
     * The child's own list of children is dropped, and only the id and name reach the listener.
     */
    public void setOnClassifyClickListener(final OnClassifyClickListener listener) {
        setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildSelected(String id, String name, List<ChildClassifyEntity> children) {
                listener.onClassifyClick(true, id, name);
            }
        });
    }
}
