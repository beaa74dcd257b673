/*
 * Shows downloaded course documents from the local download database as a paged list. onCreate
 * reads the total count once, loads the first page with loadMoreDocs and adds a scroll listener.
 * When scrolling stops near the end of the list, that listener loads another page of up to 15
 * rows, with loadedCount serving as the database offset. The error label appears when nothing is
 * listed or when the adapter reports it has become empty. onDestroy closes the database and
 * detaches the adapter.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.model.db.DownloadDBManager;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.LocalDocAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.download.task.CourseDocTask;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资料（已下载的资料）
 */
public class MyDocActivity extends MeTransBaseActivity {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TextView errorView;
    private LocalDocAdapter adapter;

    /**
     * Advances by the number of rows actually returned, not by the page size, so the next offset
     * matches what docList holds.
     */
    private int loadedCount = 0; // 已加载的文件总数 同时做item索引
    private int totalCount = 0;  // 文件总数
    /**
     * Set and cleared inside a single synchronous loadMoreDocs call; the scroll listener checks it
     * before loading.
     */
    private boolean loading;     // 是否已在加载中

    private List<CourseDocTask> docList;
    private DownloadDBManager dbManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_doc;
    }

    @Override
    protected void initViews() {
        titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        titleView.setText("我的资料");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        // 不展示滚动条
        recyclerView.setVerticalScrollBarEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        errorView = (TextView) findViewById(R.id.tv_load_error);
        dbManager = new DownloadDBManager(getApplicationContext());
        docList = new ArrayList<>();
        // The count has to be read before loadMoreDocs, which uses totalCount to decide between
        // loading and the empty state.
        loadDocCount();
        loadMoreDocs();
        setupScrollListener();
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 判断 是否已滚动到集合中的最后几条数据
                if (newState == 0 && !loading && docList != null) {
                    // Example: with 15 items loaded, a last visible position of 13 or more loads
                    // the next page at offset 15.
                    if (layoutManager.findLastVisibleItemPosition() >= (docList.size() - 2)) {
                        loadMoreDocs();
                    }
                }
            }
        });
    }

    /**
     * 从本地数据库加载总数
     */
    private void loadDocCount() {
        // 获取下载文件总个数
        totalCount = dbManager.getDownloadDocCount();
        LogUtil.logObject("已下载数据：" + totalCount);
    }

    /**
     * 数据库获取已下载的资料
     */
    private void loadMoreDocs() {
        // totalCount is read only once, in onCreate.
        if (totalCount <= 0) {
            showEmptyState();
        } else {
            // Example: with 32 rows, calls load 15, 15 and 2, after which loadedCount is 32 and
            // further calls only log.
            if (loadedCount >= totalCount) {
                LogUtil.logObject("已加载全部");
            } else {
                loading = true;
                List<CourseDocTask> moreList = dbManager.getDownloadDocList(
                        15, loadedCount);
                if (null != moreList && moreList.size() > 0) {
                    loadedCount += moreList.size();
                    docList.addAll(moreList);
                    // The adapter is created on the first non-empty page; later pages just notify
                    // it.
                    if (null == adapter) {
                        adapter = new LocalDocAdapter(this, docList, dbManager);
                        recyclerView.setAdapter(adapter);
                        adapter.setOnEmptyListener(new LocalDocAdapter.OnEmptyListener() {
                            @Override
                            public void onEmpty() {
                                showEmptyState();
                            }
                        });
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A page that comes back empty shows the label only if nothing has been listed
                    // yet, as showEmptyState checks.
                    showEmptyState();
                }
                loading = false;
            }
        }
    }

    private void showEmptyState() {
        // Items already listed stay visible; the label is shown only when the list is empty.
        if (null == docList || docList.size() <= 0) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        if (null != dbManager) {
            // Closes the same DownloadDBManager that was given to the adapter, before the adapter
            // is detached.
            dbManager.closeDB();
        }
        if (null != adapter) {
            adapter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts an analytics page record that onPause ends under the same name.
        MobclickAgent.onPageStart("我的资料页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的资料页面");
    }
}
