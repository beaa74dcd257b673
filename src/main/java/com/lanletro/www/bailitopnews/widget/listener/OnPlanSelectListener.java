package com.lanletro.www.bailitopnews.widget.listener;

import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;

/**
 * A plan picked in AddPlanPopup, with its position in the popup's list.
 */
public interface OnPlanSelectListener {
    void onPlanSelect(ActivitiesAttention.DataBean plan, int position);
}
