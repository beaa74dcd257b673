/*
 * Shows the signed-in user's saved news articles in a paged list with pull-to-refresh, load-more,
 * opening an article, and single or multi-select deletion. On start, the cached JSON is parsed
 * first if present, and page 1 is then fetched. parseJson appends each page to newsList and
 * imgCounts, and creates the adapter the first time it sees data. Checked rows are tracked in two
 * parallel collections, selectedIds for the server and selectedPositions for the adapter. Both are
 * cleared on a page-1 reload or a bulk delete and kept in step after a single delete. currentPage
 * moves ahead optimistically on load-more and is moved back when that page fails.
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
import com.lanletro.www.bailitopnews.config.MeApi;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewsDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.DeleteListener;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.NewsItemListener;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.NewsAdapter;
import com.lanletro.www.bailitopnews.utils.CacheFileUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 新闻收藏列表
 */
public class CollectionNewsFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener ,OnLoadMoreListener{

    private RecyclerView recyclerView;
    private NewsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TextView errorView;
    private SwipeToLoadLayout swipeLayout;
    /**
     * Shared with the adapter: initRecycler stores the same list object it hands to NewsAdapter,
     * so appends and clears here change what the list shows.
     */
    private ArrayList<MainNewsDetails.DataEntity.NewsData> newsList;
    /**
     * Image counts, one per article, in the same order as newsList and passed to the adapter
     * alongside it.
     */
    private ArrayList<Integer> imgCounts;
    private RelativeLayout deleteAllLayout;
    private TextView selectAllView, unselectAllView, deleteCountView;
    //待删除的集合
     private List<String> selectedIds ;
    /**
     * Adapter positions of checked rows, toggled in step with selectedIds; a bulk delete uses
     * these to find the items to remove.
     */
    private HashSet<Integer> selectedPositions;

    /**
     * Last page requested; starts at 1 and is reset to 1 on refresh.
     */
    private int currentPage;
    /**
     * Page count from the most recently parsed response; onLoadMore only requests more while it
     * exceeds currentPage.
     */
    private int totalPage;
    boolean loadingMore ;
    /**
     * Used only as the key for CacheFileUtils, not as a request address.
     */
    private static final String COLLITEM_URL = "http://api.newsapp.example/appsite/v5/channels/contentcollection";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collection_news, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Lists and selection sets are created before any parsing, because parseJson and the network
     * callback append to them directly.
     */
    private void initViews(View view) {
        newsList = new ArrayList<>();
        imgCounts = new ArrayList<>();
        currentPage = 1;
        selectedIds = new ArrayList<>();
        selectedPositions = new HashSet<>();
        deleteAllLayout = (RelativeLayout) view.findViewById(R.id.delete_all);
        selectAllView = (TextView) view.findViewById(R.id.select_all);
        unselectAllView = (TextView) view.findViewById(R.id.unselect_all);
        deleteCountView = (TextView) view.findViewById(R.id.delete_count);
        errorView = (TextView) view.findViewById(R.id.tv_load_error);
        errorView.setOnClickListener(this);
        selectAllView.setOnClickListener(this);
        unselectAllView.setOnClickListener(this);
        deleteCountView.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        initSwipeLayout(view);
        // Any cached JSON is shown at once, then page 1 is still fetched; a page-1 success clears
        // the lists before appending, so cached rows are replaced rather than duplicated.
        String jstr = CacheFileUtils.readCache(COLLITEM_URL, BaseApplication.mAppContext);
        if (TextUtils.isEmpty(jstr)) {
            loadPage(currentPage);
        } else {
            //先解析缓存中的Json内容
            parseJson(jstr);
            loadPage(currentPage);
        }

    }

    private void initSwipeLayout(View view) {
        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    /**
     * The request is asynchronous. page is captured so the callback can tell a first-page reload
     * (clear and reset selection) from an appended page, and can roll back currentPage on failure.
     */
    private void loadPage(final int page) {
        Retrofit retrofit = RetrofitClient.getRetrofit();
        MeApi meService = retrofit.create(MeApi.class);
        LogUtils.debug("进入到了initData..."+page);
        meService.getCollectionList(BaseApplication.getCurrentUserId(),
                BaseApplication.getUserType(),String.valueOf(page))
                .enqueue(new Callback<MainNewsDetails>() {
                    @Override
                    public void onResponse(Call<MainNewsDetails> call, Response
                            <MainNewsDetails> response) {
                        MainNewsDetails news = response.body();
                        if (news != null) {
                            if (news.status == 200) {
                                // A page-1 response replaces everything, so selections that point
                                // at the old rows are dropped and the delete counter is reset.
                                if (1==page){
                                    newsList.clear();
                                    imgCounts.clear();
                                    selectedIds.clear();
                                    selectedPositions.clear();
                                    deleteCountView.setText("(0)");
                                }
                                LogUtils.debug("MainNewsDetails onResponse.... : + " +
                                        news.toString());
                                //缓存Json数据
                                String newsJsonStr = new Gson().toJson(news);
                                parseJson(newsJsonStr);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                // This runs before the save below, so when the list is empty the
                                // blank cache written by updateEmptyView is then overwritten with
                                // this response.
                                updateEmptyView();
                                // Each successful page is saved under the single COLLITEM_URL key,
                                // so a later start restores only the page saved last.
                                CacheFileUtils.saveCache(COLLITEM_URL, newsJsonStr,
                                        BaseApplication.mAppContext);
                            }else {
                                // Rolls back only when this request is still the latest one; for
                                // example, if page 3 fails while currentPage is 3, currentPage
                                // returns to 2 so the next load-more asks for page 3 again.
                                if (page > 1 && page == currentPage) {
                                    currentPage = page - 1;
                                }
                                updateEmptyView();
                            }
                        }else {
                            if (page > 1 && page == currentPage) {
                                currentPage = page - 1;
                            }
                            updateEmptyView();
                        }
                        //关闭刷新动画
                        swipeLayout.setLoadingMore(false);
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<MainNewsDetails> call, Throwable t) {
                        //关闭刷新动画
                        swipeLayout.setLoadingMore(false);
                        swipeLayout.setRefreshing(false);
                        if (page > 1 && page == currentPage) {
                            currentPage = page - 1;
                        }
                        //显示加载出错的空布局
                        updateEmptyView();
                        LogUtils.printError(t);
                    }
                });
    }

    /**
     * 初始化RecyclerView
     *
     * @param articles
     */
    public void initRecycler(ArrayList<MainNewsDetails.DataEntity.NewsData> articles,
                             ArrayList<Integer> imgCounts) {
        LogUtils.debug("进入到了initRecycler..");
        // Keeps the field pointing at the exact list the adapter holds; parseJson passes newsList,
        // so the reference does not change.
        newsList= articles;
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new NewsAdapter(articles,imgCounts,getActivity());
        //详情Item监听
        adapter.setNewsItemListener(new NewsItemListener() {
            @Override
            public void onItemClick(String url, String aid, String labelid, String attr,
                                       String title, String add_num, String small_thumb, String
                                               isstart, String favorites,String articleTitle) {
                //新闻详情
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewsDetailsActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("labelid", labelid);
                intent.putExtra("aid", aid);
                intent.putExtra("title", title);
                intent.putExtra("add_num", add_num);
                intent.putExtra("small_thumb", small_thumb);
                intent.putExtra("isstart", isstart);
                intent.putExtra("attr", attr);
                intent.putExtra("favorites", favorites);
                intent.putExtra("articleTitle",articleTitle);
                intent.putExtra("isVisiable", false);
                intent.putExtra("isLearningPlan", false);
                startActivity(intent);
            }

            @Override
                    public void onSelect(String id,int position) {
                toggleSelection(id,position);
            }
        });
        //删除监听
        adapter.setDeleteListener(new DeleteListener() {
            @Override
            public void onDelete(final String id,  final int position) {
                new AlertDialogBuilder(getContext())
                        .builder()
                        .setTitle("提示")
                        .setMessage("你确定要删除这条资讯收藏吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // false marks a single delete, so the result handler removes just
                                // this position instead of using the selection sets.
                                deleteCollection(id,false,position);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
        updateEmptyView();

    }

    /**
     * 解析Json并更新UI
     * @param newsJsonStr
     */
    public void parseJson(String newsJsonStr) {
        // Assumes well-formed JSON; when data is null, nothing is appended and totalPage keeps its
        // previous value.
        MainNewsDetails mainNewsDetails = new Gson().fromJson(newsJsonStr, MainNewsDetails.class);
        if (mainNewsDetails.data != null) {
            totalPage = mainNewsDetails.data.totalPage;
            // Appends without clearing; callers that want a fresh list (the page-1 response) clear
            // newsList and imgCounts first.
            for (int i = 0; i < mainNewsDetails.data.article_list.size(); i++) {
                newsList.add(mainNewsDetails.data.article_list.get(i));
                imgCounts.add(mainNewsDetails.data.article_list.get(i).img_count);
            }
            // The first parse that yields data builds the RecyclerView; later parses only refresh
            // the existing adapter.
            if (adapter == null) {
                //初始化RecyclerView
                initRecycler(newsList, imgCounts);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        LogUtils.debug("parseJson..");
    }


    /**
     * Besides toggling the error view, an empty list also blanks the cache, so the next start
     * skips parseJson and waits for the network.
     */
    private void updateEmptyView() {
        if (newsList.size() > 0) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
            CacheFileUtils.saveCache(COLLITEM_URL, "", BaseApplication.mAppContext);
        }
    }
    @Override
    public void onLoadMore() {
        // For example, with totalPage 3 and currentPage 2, page 3 is requested; at currentPage 3
        // the user is told everything is shown and the spinner is stopped.
        if (totalPage>currentPage){
            loadingMore=true;
            // currentPage advances before the response arrives, and a failed request moves it
            // back.
            currentPage=currentPage+1;
            loadPage(currentPage);
        }else{
            Toast.makeText(BaseApplication.mAppContext,"已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 is requested, and the response handler clears the list and selections, so no
        // reset of the lists is needed here.
        loadingMore=false;
        // Hides the bulk-delete bar and the error view before the reload.
        deleteAllLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        currentPage=1;
        loadPage(currentPage);
    }

    /**
     * 选择或取消选择Item，同时将待删除的Id加入到selectedIds集合里面
     * @param id
     */
    private void toggleSelection(String id,int position) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        // Any single toggle re-enables select-all, which onClick disables after selecting every
        // row.
        selectAllView.setClickable(true);
        deleteCountView.setText("(" + selectedIds.size() + ")");
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
    }

    /**
     * 删除选中的收藏项
      */
    private void deleteSelected() {
        // Builds a comma-separated id list, for example ids 3, 7 and 9 give "3,7,9"; the single-id
        // branch gives the same result as the loop would.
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
        // true and -1 mark a bulk delete, so the result handler ignores position and removes every
        // row in selectedPositions.
        deleteCollection(sb.toString(),true,-1);
    }
    /**
     * 向服务端发送请求删除收藏项
     * @param del_co_list
     */
    private void deleteCollection(final String del_co_list, final boolean deleteAll, final int position) {
        Retrofit retrofit = RetrofitClient.getRxRetrofit();
        MeApi meApi = retrofit.create(MeApi.class);
        meApi.deleteCollectItem(BaseApplication.getCurrentUserId(), BaseApplication.getUserType(), del_co_list,
                BaseApplication.getAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The response is cast to CommonEntity, so the API call is expected to
                        // emit that type.
                        handleResult((CommonEntity) o);
                    }

                    @Override
                    public void onCompleted() {
                        // Re-enables the delete counter that onClick disabled before the bulk
                        // request; onError does the same, along with closing the loading dialog.
                        deleteCountView.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        deleteCountView.setEnabled(true);
                    }

                    public void handleResult(CommonEntity entity) {
                        if (entity.status == 200) {
                            Toast.makeText(BaseApplication.mAppContext, "删除成功", Toast.LENGTH_LONG).show();
                            if (deleteAll) {
                                // Items are gathered first and removed afterwards, because
                                // removing by position inside the loop would shift the positions
                                // of the rows still to be collected.
                                HashSet<MainNewsDetails.DataEntity.NewsData> set = new HashSet<MainNewsDetails.DataEntity.NewsData>();
                                for (Integer iPosition : selectedPositions) {
                                    set.add(adapter.getItem(iPosition));
                                }
                                for (MainNewsDetails.DataEntity.NewsData newsData : set) {
                                    adapter.removeItem(newsData);
                                }
                                adapter.notifyDataSetChanged();
                                selectedPositions.clear();
                                selectedIds.clear();
                                //设置待删除项为0
                                deleteCountView.setText("(0)");
                                updateEmptyView();
                            } else {
                                // Only the removed row is animated, and the rows after it are
                                // rebound so their positions update.
                                adapter.removeItem(adapter.getItem(position));
                                adapter.notifyItemRemoved(position);
                                adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
                                selectedPositions.remove(position);
                                // Selected positions after the removed row drop by one; for
                                // example, with {1, 4, 6} selected and row 4 deleted, removing 4
                                // leaves {1, 6}, which becomes {1, 5}.
                                HashSet<Integer> shifted = new HashSet<Integer>();
                                for (Integer p : selectedPositions) {
                                    shifted.add(p > position ? p - 1 : p);
                                }
                                selectedPositions.clear();
                                selectedPositions.addAll(shifted);
                                // del_co_list is the single id here, so a deleted row that was
                                // also checked leaves the pending-delete count.
                                selectedIds.remove(del_co_list);
                                deleteCountView.setText("(" + selectedIds.size() + ")");
                                updateEmptyView();
                            }
                        } else {
                            Toast.makeText(BaseApplication.mAppContext, "删除失败", Toast.LENGTH_LONG).show();

                        }
                        // Runs on both the success and the failure status; a thrown error closes
                        // the dialog in onError instead.
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == selectAllView) {
            // Clearing first makes each toggleSelection below an add, so after the loop every
            // row's id and position is selected and the counter shows the full count.
            selectedIds.clear();
            selectedPositions.clear();
            // Select-all and unselect-all act only while the adapter is in edit mode.
            if (adapter.editMode) {
                for (int i = 0; i < newsList.size(); i++) {
                    newsList.get(i).isCheck = true;
                    toggleSelection(newsList.get(i).id,i);
                }
                // Stays disabled until the next single toggle or unselect-all, so a second tap
                // cannot run the loop again.
                selectAllView.setClickable(false);
                adapter.notifyDataSetChanged();
            }
        } else if (v == unselectAllView) {
            if (adapter.editMode) {
                for (int i = 0; i < newsList.size(); i++) {
                    // Clears every row's check flag; the selection sets and the counter are reset
                    // inside the same loop.
                    newsList.get(i).isCheck = false;
                    selectedIds.clear();
                    selectedPositions.clear();
                    deleteCountView.setText("(0)");
                }
                selectAllView.setClickable(true);
                adapter.notifyDataSetChanged();
            }
        } else if (v == deleteCountView) {
            if (selectedIds.size() != 0) {
                // Disabled while the bulk request runs so it cannot be sent twice; the subscriber
                // re-enables it on completion or error.
                deleteCountView.setEnabled(false);
                showLoadingDialog();
                deleteSelected();
            }
        }else if(v==errorView){
            // Tapping the error view puts swipeLayout into its refreshing state.
            swipeLayout.setRefreshing(true);
        }
    }

    @Override
    public void onDestroy() {
        // The adapter exists only once data has been parsed, hence the null check before releasing
        // it.
        if(adapter!=null){
            adapter.release();
        }
        super.onDestroy();
    }
}
