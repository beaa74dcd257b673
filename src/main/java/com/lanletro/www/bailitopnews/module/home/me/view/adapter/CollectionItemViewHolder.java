/*
 * Row holder for a collected course that adds a check icon on top of the base course binding. In
 * edit mode a tap toggles the entity's isCheck flag and reports the entity; otherwise the tap
 * opens the course detail.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.base.CourseItemViewHolder;
import com.lanletro.www.bailitopnews.module.home.me.course.CourseItemListener;

public class CollectionItemViewHolder extends CourseItemViewHolder {

    private ImageView checkView;
    private CourseItemListener listener;

    CollectionItemViewHolder(View view, Context context) {
        super(view, context);
        checkView = (ImageView) view.findViewById(R.id.iv_check);
    }

    void bindItem(final SetCourseItemEntity entity, int position, final boolean checkable) {
        bind(entity);
        // The icon is drawn from the entity's isCheck, so selection survives recycling because the
        // state lives on the entity, not the view.
        if (checkable) {
            checkView.setVisibility(View.VISIBLE);
            checkView.setImageResource(entity.isCheck ? R.drawable.item_checked : R.drawable.item_uncheck);
        } else
            checkView.setVisibility(View.GONE);
        // checkable is captured at bind time, so a mode switch needs a rebind before taps change
        // behaviour.
        courseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkable) {
                    // The flag is flipped before the icon is redrawn so both agree; listener is
                    // read at tap time, so one set after binding is still used.
                    entity.isCheck = !entity.isCheck;
                    checkView.setImageResource(entity.isCheck ? R.drawable.item_checked : R.drawable.item_uncheck);
                    if (listener != null) listener.onCourseSelected(entity);
                } else openDetail(entity);
            }
        });
    }

    public void setListener(CourseItemListener listener) {
        this.listener = listener;
    }
}
