package com.lanletro.www.bailitopnews.module.home.main.adapter;

import android.content.Context;

import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.NewsListAdapter;

import java.util.ArrayList;

/**
 * A learning plan's article list.
 */
public class PlanDetailsAdapter extends NewsListAdapter {

    public PlanDetailsAdapter(ArrayList<MainNewsDetails.DataEntity.NewsData> items, ArrayList<Integer> imgCounts, Context context) {
        super(items, imgCounts, context);
    }

    /**
     * Drops the click listener when the screen goes away.
     */
    public void release() {
        listener = null;
    }
}
