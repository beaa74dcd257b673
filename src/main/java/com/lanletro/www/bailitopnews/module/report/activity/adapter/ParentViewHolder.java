/*
 * Binds a parent row of the expandable list: its title from the bean, an advice line picked from
 * adviceItems by the bean's numeric ID, and an expanded or collapsed look taken from the bean's
 * expand flag. Tapping the row calls the listener's onCollapse or onExpand, flips the flag on the
 * bean and restyles the row directly, rotating the arrow icon between 0 and 180 degrees over 500
 * ms. The flag lives on the bean rather than the holder, so a recycled holder restores the right
 * look on its next bind.
 */
package com.lanletro.www.bailitopnews.module.report.activity.adapter;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.report.DataBean;

/**
 * 父布局ViewHolder类
 */

class ParentViewHolder extends ItemViewHolder {
    private RelativeLayout container;
    private Context context;
    private View rootView;

    private ExpandState expandState;

    private View dashedView;
    private TextView parentLeftText;
    private TextView parentRightText;
    private TextView adviceText;
    private ImageView expandIcon;

    /**
     * Indexed by the parent's ID, its index among the parents, so only parents 0 to 4 have an
     * entry.
     */
    private String[] adviceItems = new String[]{"院校背景+专业匹配度+在校成绩", "TOEFL/IELTS成绩", "GRE/GMAT", "社会实践经历及相关活动", "高质量科研活动或论文发表"};

    ParentViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.rootView = itemView;
    }

    /**
     * Views are looked up again on every bind, and a new click listener that captures this bean
     * replaces the old one, so a recycled holder acts on the bean it now shows.
     */
    void bindParent(final DataBean dataBean, final int position, final ExpandListener listener) {
        container = (RelativeLayout) rootView.findViewById(R.id.container);
        parentLeftText = (TextView) rootView.findViewById(R.id.parent_left_text);
        parentRightText = (TextView) rootView.findViewById(R.id.parent_right_text);
        adviceText = (TextView) rootView.findViewById(R.id.parent_advice);
        expandIcon = (ImageView) rootView.findViewById(R.id.expend);
        dashedView = rootView.findViewById(R.id.parent_dashed_view);
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) expandIcon.getLayoutParams();
        expandIcon.setLayoutParams(lp);
        parentLeftText.setText(dataBean.getparentTopTxt());
        // The ID must parse as an integer from 0 to 4, otherwise parseInt or the array access
        // throws.
        parentRightText.setText(adviceItems[Integer.parseInt(dataBean.getID())]);
        // Holders are reused, so the icon rotation, the dashed line, the advice texts and the
        // background are reset from the bean's flag on every bind.
        adviceText.setVisibility(View.GONE);
        if (dataBean.isExpand()) {
            expandIcon.setRotation(180);
            dashedView.setVisibility(View.INVISIBLE);
            parentRightText.setVisibility(View.GONE);
            container.setBackgroundColor(context.getResources().getColor(R.color.grey_light_bg_color));
        } else {
            expandIcon.setRotation(0);
            dashedView.setVisibility(View.VISIBLE);
            parentRightText.setVisibility(View.VISIBLE);
            container.setBackgroundColor(Color.WHITE);
        }

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != listener) {
                    expandState = new ExpandState();
                    // The listener is called before the flag flips, so the adapter inserts or
                    // removes the child rows first and this row is then restyled in place without
                    // a rebind.
                    if (dataBean.isExpand()) {
                        listener.onCollapse(dataBean);
                        dashedView.setVisibility(View.VISIBLE);
                        dataBean.setExpand(false);
                        animateRotation(180, 0, expandIcon);
                        parentRightText.setVisibility(View.VISIBLE);
                        // The advice text shown here stays visible only until the next bind, which
                        // hides it again.
                        adviceText.setVisibility(View.VISIBLE);

                        container.setBackgroundColor(Color.WHITE);

                    } else {
                        listener.onExpand(dataBean);
                        expandState.setBean(dataBean);
                        expandState.setView(v);
                        dashedView.setVisibility(View.INVISIBLE);
                        dataBean.setExpand(true);
                        animateRotation(0, 180, expandIcon);
                        parentRightText.setVisibility(View.GONE);
                        adviceText.setVisibility(View.GONE);
                        container.setBackgroundColor(context.getResources().getColor(R.color.grey_light_bg_color));
                    }
                }
            }
        });
    }

    /**
     * ValueAnimator needs API 11, hence the target annotation; each frame sets the view's rotation
     * to the animated value, easing out over 500 ms.
     */
    @TargetApi(11)
    private void animateRotation(float start, float end, final View view) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setRotation((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }
}
