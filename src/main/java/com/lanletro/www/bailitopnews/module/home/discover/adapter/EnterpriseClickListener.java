package com.lanletro.www.bailitopnews.module.home.discover.adapter;

import android.view.View;

/**
 * Tap on a company row.
 */
public interface EnterpriseClickListener {
    void onEnterpriseClick(View view, String url, String title, String actId);
}
