/*
 * Shows the user's news reading history in a swipe-to-refresh list with paging, a cached first
 * display and single or multi-select deletion. onViewCreated renders any cached JSON for the
 * history URL through loadFromJson and then requests page 1. loadPage fetches a page on the io
 * scheduler, delivers it on the main thread, converts it back to JSON and hands it to
 * loadFromJson. loadFromJson appends rows and either builds the RecyclerView (page 1) or refreshes
 * the adapter. In edit mode, rows picked are tracked in selectedIds and selectedPositions;
 * deleteSelected and the per-row delete dialog both end in deleteItem, which removes rows only
 * after the server answers status 200.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.IdentificationUtil;
import com.lanletro.www.bailitopnews.config.MeApi;
import com.lanletro.www.bailitopnews.model.event.EditEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewsDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.DeleteListener;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.NewsAdapter;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.NewsItemListener;
import com.lanletro.www.bailitopnews.utils.CacheFileUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryNewsFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private RecyclerView recyclerView;
    private NewsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SwipeToLoadLayout swipeToLoadLayout;

    private TextView tvLoadError;
    /**
     * Backing list shared with the adapter; loadFromJson appends to it and a page-1 load clears it
     * first.
     */
    private ArrayList<MainNewsDetails.DataEntity.NewsData> newsList;//我的历史表
    /**
     * Parallel to newsList: entry i is the img_count of row i, filled in the same loop in
     * loadFromJson.
     */
    private ArrayList<Integer> imgCounts;
    /**
     * 1-based page last requested; onLoadMore increments it and failed load-more responses roll it
     * back.
     */
    private int page;
    /**
     * Page count reported by the last parsed response; onLoadMore compares page against it.
     */
    private int totalPage;
    private String[] sortKeys;
    private String sortedParams;
    private RelativeLayout deleteAll;
    private TextView select_all;
    private TextView unselect_all;
    private TextView delete_count;
    /**
     * Ids of checked rows, kept in step with selectedPositions by toggleSelection; deleteSelected
     * joins them into the request.
     */
    private List<String> selectedIds;
    /**
     * True after onLoadMore and false after onRefresh; only when true does a failed response undo
     * the page increment.
     */
    private boolean loadMore;
    /**
     * Adapter positions of checked rows, used after a batch delete to find which items to remove.
     */
    private HashSet<Integer> selectedPositions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_history, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        newsList = new ArrayList<>();
        imgCounts = new ArrayList<>();
        page = 1;
        sortKeys = new String[]{"userid", "utype", "page"};
        sortedParams = IdentificationUtil.getSortedString(sortKeys);
        initSwipeLayout(view);
        // The refresh indicator stays on until loadPage's response or error turns it off.
        swipeToLoadLayout.setRefreshing(true);
        // Reads the previously stored response for this URL, so the list can show data before the
        // network answers.
        String jsonResult = CacheFileUtils.read("http://api.news.example/appsite/v5/channels/contenthistory", BaseApplication.mAppContext);

        if (TextUtils.isEmpty(jsonResult)) {
            loadPage(page);
        } else {
            loadFromJson(jsonResult);
            // The cached rows are shown first; the page-1 response then clears newsList and
            // imgCounts before appending, so cached rows are not duplicated.
            loadPage(page);
        }
    }

    private void initViews(View view) {
        selectedIds = new ArrayList<>();
        selectedPositions = new HashSet<>();
        tvLoadError = (TextView) view.findViewById(R.id.tv_load_error);
        deleteAll = (RelativeLayout) view.findViewById(R.id.delete_all);
        select_all = (TextView) view.findViewById(R.id.select_all);
        unselect_all = (TextView) view.findViewById(R.id.unselect_all);
        delete_count = (TextView) view.findViewById(R.id.delete_count);
        delete_count.setOnClickListener(this);
        select_all.setOnClickListener(this);
        unselect_all.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
    }

    private void initSwipeLayout(View v) {
        swipeToLoadLayout = (SwipeToLoadLayout) v.findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    //加载数据源
    public void loadPage(final int page) {
        LogUtils.log("page: " + page);
        RetrofitClient.getRetrofit().create(MeApi.class).getHistoryListRx1(BaseApplication.getUserIdString(), BaseApplication.getUserType(), String.valueOf(page))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MainNewsDetails>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.log("获取历史记录失败：" + e.getMessage());
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
                if (loadMore && HistoryNewsFragment.this.page > 1) {
                    HistoryNewsFragment.this.page--;
                }
                updateEmptyView();

            }

            @Override
            public void onNext(MainNewsDetails newsDetails) {
                handleDetails(newsDetails);
            }

            void handleDetails(MainNewsDetails details) {
                if (details != null) {
                    if (details.status == 200) {
                        if (page == 1) {
                            // Here page is the loadPage parameter, not the field; a page-1 result
                            // resets the field to 1 so loadFromJson takes its initRecycler branch.
                            HistoryNewsFragment.this.page = 1;
                            newsList.clear();
                            imgCounts.clear();
                        }

                        LogUtils.log("MainNewsDetails onResponse.... : + " + details.toString());
                        Gson gson = new Gson();
                        String json = gson.toJson(details);
                        // The response is serialized and parsed again so network and cache data
                        // share one path through loadFromJson.
                        loadFromJson(json);
                        // Overwrites the cache with this page only, so after loading pages 1 to 3
                        // the cache holds page 3's rows.
                        CacheFileUtils.write("http://api.news.example/appsite/v5/channels/contenthistory", json, BaseApplication.mAppContext);
                    } else {
                        updateEmptyView();
                        // Rolls back the increment from onLoadMore so the same page is requested
                        // again on the next load-more; e.g. page 3 with a non-200 status returns
                        // to 2.
                        if (loadMore && HistoryNewsFragment.this.page > 1) {
                            HistoryNewsFragment.this.page--;
                        }
                    }
                } else {
                    updateEmptyView();
                    if (loadMore && HistoryNewsFragment.this.page > 1) {
                        HistoryNewsFragment.this.page--;
                    }
                }
                // Both indicators are stopped whatever the outcome, since either a refresh or a
                // load-more may have started this request.
                swipeToLoadLayout.setLoadingMore(false);
                swipeToLoadLayout.setRefreshing(false);
            }
        });

    }

    //初始化列表
    public void initRecycler(ArrayList<MainNewsDetails.DataEntity.NewsData> newsList, ArrayList<Integer> imgCounts) {
        LogUtils.log("进入到了initRecycler..");
        this.newsList = newsList;
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new NewsAdapter(newsList, imgCounts, getContext());
        // Row taps open the detail screen with the row's fields as extras; selection taps go to
        // toggleSelection.
        adapter.setNewsItemListener(new NewsItemListener() {
            @Override
            public void onItemClick(String url, String aid, String labelid, String attr, String title, String addNum, String smallThumb, String isstart, String favorites, String addInfos) {
                Intent i = new Intent();
                i.setClass(getContext(), NewsDetailsActivity.class);

                i.putExtra("url", url);
                i.putExtra("labelid", labelid);
                i.putExtra("aid", aid);
                i.putExtra("title", title);
                i.putExtra("add_num", addNum);
                i.putExtra("small_thumb", smallThumb);
                i.putExtra("isstart", isstart);
                i.putExtra("attr", attr);
                i.putExtra("favorites", favorites);
                i.putExtra("articleTitle", addInfos);
                i.putExtra("isVisiable", false);
                i.putExtra("isLearningPlan", false);

                startActivity(i);
            }

            @Override
            public void onSelect(String id, int position) {
                toggleSelection(id, position);
            }
        });
        // Single-row delete asks for confirmation first; only the positive button sends the
        // request, with deleteAll false and the row's position.
        adapter.setDeleteListener(new DeleteListener() {
            @Override
            public void onDelete(final String id, final int position) {
                /**
                 * 删除单条历史记录
                 */

                new AlertDialogBuilder(getContext())
                        .create()
                        .setTitle("提示")
                        .setMessage("你确定要删除这条课程历史记录吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteItem(id, false, position);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();

            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    } // end initRecycler

    /**
     * Parses the JSON, records totalPage and appends each article and its img_count. If data is
     * null, nothing is appended but the empty view is still refreshed. E.g. a page-2 response with
     * 10 articles grows newsList from 10 to 20 and calls notifyDataSetChanged.
     */
    public void loadFromJson(String json) {
        MainNewsDetails details = new Gson().fromJson(json, MainNewsDetails.class);
        if (details.data != null) {
            totalPage = details.data.totalPage;
            for (int i = 0; i < details.data.article_list.size(); i++) {
                newsList.add(details.data.article_list.get(i));
                imgCounts.add(details.data.article_list.get(i).img_count);
            }
            if (page == 1) {
                initRecycler(newsList, imgCounts);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        LogUtils.log("parseJson..");
        updateEmptyView();
    }

    /**
     * Shows the load-error text only when newsList is empty, after loads, failures and deletions.
     */
    private void updateEmptyView() {
        if (newsList.size() > 0) {
            LogUtils.log("newsList.size() = " + newsList.size() + "不展示tv");
            tvLoadError.setVisibility(View.GONE);
        } else {
            LogUtils.log("newsList.size() = " + newsList.size() + "展示tv");
            tvLoadError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing before the adapter exists, i.e. before any data has loaded, or when the scroll
     * state equals 3. Otherwise flips the adapter's edit flag and shows or hides the delete bar.
     */
    public void toggleEditMode() {
        if (recyclerView.getScrollState() == 3 || adapter == null) {
            return;
        }
        adapter.editMode = !adapter.editMode;
        select_all.setClickable(true);
        if (adapter.editMode) {
            deleteAll.setVisibility(View.VISIBLE);
            recyclerView.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();
        } else {
            exitEditMode();
        }
    }

    /**
     * Does nothing before the adapter exists. Otherwise posts an EditEvent, hides the delete bar,
     * unchecks every row, empties both selection collections and resets the count to "(0)".
     */
    private void exitEditMode() {
        if (adapter != null) {
            EventBus.getDefault().post(new EditEvent("edit"));

            deleteAll.setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(true);
            for (int i = 0; i < newsList.size(); i++) {
                newsList.get(i).isCheck = false;
            }
            selectedIds.clear();
            selectedPositions.clear();
            delete_count.setText("(0)");
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving edit mode when the fragment is no longer visible drops any pending selection.
        if (!isVisibleToUser) {
            exitEditMode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // In edit mode, clears every row's check flag and the selected ids before the fragment is
        // destroyed.
        if (newsList.size() > 0) {
            if (adapter.editMode) {
                for (int i = 0; i < newsList.size(); i++) {
                    newsList.get(i).isCheck = false;
                    selectedIds.clear();
                    delete_count.setText("(0)");
                }
                adapter.notifyDataSetChanged();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        //加载更多数据
        if (totalPage > page) {
            loadMore = true;
            page++;
            loadPage(page);
        } else {
            Toast.makeText(BaseApplication.mAppContext, "已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Edit mode is left first, so a refresh never keeps checks that point at rows about to be
        // replaced.
        exitEditMode();
        loadMore = false;
        deleteAll.setVisibility(View.GONE);
        if (newsList.size() > 0) {
            recyclerView.setNestedScrollingEnabled(true);
        }
        // Always requests page 1, so handleDetails clears the list and rebuilds the adapter.
        loadPage(1);
    }

    /**
     * Toggles the id in selectedIds and the position in selectedPositions independently, then
     * shows the id count. E.g. tapping row 4 with id "17" twice adds then removes both and returns
     * the count to its earlier value.
     */
    private void toggleSelection(String id, int position) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        delete_count.setText("(" + selectedIds.size() + ")");
        select_all.setClickable(true);
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
    }


    /**
     * Joins the selected ids with commas, e.g. ["12","15","20"] becomes "12,15,20"; a single id is
     * sent unchanged.
     */
    private void deleteSelected() {
        StringBuffer sb = new StringBuffer();
        if (selectedIds.size() == 1) {
            sb.append(selectedIds.get(0));
        } else {
            for (int i = 0; i < selectedIds.size(); i++) {

                if (i < selectedIds.size() - 1) {
                    sb.append(selectedIds.get(i) + ",");
                } else {
                    sb.append("" + selectedIds.get(i));
                }
            }
        }
        deleteItem(sb.toString(), true, -1);
    }

    /**
     * deleteAll picks batch removal using selectedPositions; otherwise position names the one row
     * to remove, and batch calls pass -1.
     */
    private void deleteItem(final String ids, final boolean deleteAll, final int position) {
        RetrofitClient.getRetrofit().create(MeApi.class).deleteItem(BaseApplication.getUserIdString(), BaseApplication.getUserType(), ids, BaseApplication.getAccessToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<CommonEntity>() {
            @Override
            public void onCompleted() {
                // Re-enables the delete button disabled by onClick, whether the request completes
                // or fails.
                delete_count.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                delete_count.setEnabled(true);
            }

            @Override
            public void onNext(CommonEntity commonEntity) {
                handleResult(commonEntity);
            }

            void handleResult(CommonEntity entity) {
                if (entity.status == 200) {
                    Toast.makeText(BaseApplication.mAppContext, "删除成功", Toast.LENGTH_LONG).show();
                    if (deleteAll) {
                        // Items are collected before any removal, because each removal shifts
                        // later positions; removing by index directly would drop the wrong rows.
                        HashSet<MainNewsDetails.DataEntity.NewsData> temps = new HashSet<>();
                        for (Integer i : selectedPositions) {
                            temps.add(adapter.getItem(i));
                        }
                        for (MainNewsDetails.DataEntity.NewsData data : temps) {
                            adapter.removeItem(data);
                        }
                        adapter.notifyDataSetChanged();
                        selectedPositions.clear();
                        selectedIds.clear();
                        delete_count.setText("(0)");
                    } else {
                        // Removes the row and animates it out. The range change from position to
                        // the end rebinds later rows so their listeners receive their new
                        // positions; e.g. deleting row 2 of 5 rebinds rows 2 and 3 of the
                        // remaining 4.
                        adapter.removeItem(adapter.getItem(position));
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
                        selectedPositions.remove(position);
                        // ids is a String here, so this removes that id from the list, not an
                        // index.
                        selectedIds.remove(ids);
                        delete_count.setText("(" + selectedIds.size() + ")");
                    }

                    updateEmptyView();
                } else {
                    // On a non-200 status the list and selections are left unchanged.
                    Toast.makeText(BaseApplication.mAppContext, "删除失败", Toast.LENGTH_LONG).show();
                }
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == select_all) {
            // Both collections are cleared first, so toggleSelection adds every row once and the
            // count equals newsList.size().
            selectedIds.clear();
            selectedPositions.clear();
            if (adapter.editMode) {
                for (int i = 0; i < newsList.size(); i++) {
                    newsList.get(i).isCheck = true;
                    toggleSelection(newsList.get(i).id, i);

                }
                // Stays unclickable until unselect, toggleEditMode or another selection tap makes
                // it clickable again, so a second tap cannot re-toggle every row.
                select_all.setClickable(false);
                adapter.notifyDataSetChanged();
            }

        } else if (v == unselect_all) {
            // Unchecks every row and empties both selection collections, but only while edit mode
            // is on.
            if (adapter.editMode) {
                for (int i = 0; i < newsList.size(); i++) {
                    newsList.get(i).isCheck = false;
                    selectedIds.clear();
                    delete_count.setText("(0)");
                }
                selectedPositions.clear();
                select_all.setClickable(true);
                adapter.notifyDataSetChanged();
            }
        } else if (v == delete_count) {
            // An empty selection sends nothing; otherwise the button stays disabled until the
            // request completes or fails.
            if (selectedIds.size() == 0) {
                return;
            }
            delete_count.setEnabled(false);
            showLoading();
            deleteSelected();
        }

    }
}
