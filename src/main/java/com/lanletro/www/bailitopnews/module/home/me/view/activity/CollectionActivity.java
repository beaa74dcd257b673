/*
 * Shows the user's favourited courses in a pull-to-refresh list that pages in 20 items at a time,
 * and lets the user remove a favourite. Refresh and load-more gestures from SwipeToLoadLayout set
 * pageToLoad and call requestCollections. That method fetches the page on an IO thread and handles
 * the result on the main thread. onCollectionLoaded then replaces or extends courseList, which the
 * adapter is built on. Removing a favourite goes from an item tap, through a confirmation dialog,
 * to a server cancel call and then the adapter. The empty or error view follows the size of
 * courseList after each change.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.CollectionEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.model.netentities.CourseFavoriteEntity;
import com.lanletro.www.bailitopnews.module.home.me.course.PositionListener;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.CollectionAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***
 * 收藏
 */
public class CollectionActivity extends MeTransBaseActivity implements
        View.OnClickListener, OnLoadMoreListener, OnRefreshListener{

    /**
     * Created only after the first successful load, in initRecyclerView.
     */
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private CollectionAdapter adapter;
    /**
     * The adapter is built on this same list object, so changing it and then notifying the adapter
     * is enough to redraw.
     */
    private List<SetCourseItemEntity> courseList;
    private TextView loadErrorView;
    /**
     * Last page that loaded successfully. It only changes in onCollectionLoaded, so a failed
     * load-more leaves it as it was and the next attempt asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first response arrives, so a load-more before then fails the check
     * currentPage < totalPages (1 < 0) and only shows the end-of-list toast.
     */
    private int totalPages;
    /**
     * Page currently being requested. It is set before each request and copied into currentPage
     * only when that request succeeds.
     */
    private int pageToLoad = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews7();
        initSwipeLayout();
        // Putting the layout into its refreshing state is how the first load starts: the layout
        // reports the refresh to onRefresh, which requests page 1.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_collection;
    }

    @Override
    protected void initViews() {
        TextView tvTitle= (TextView) includeTitleView.findViewById(R.id.tv_title);
        tvTitle.setText("收藏");
    }

    /**
     * 初始化数据列表以及其他控件
     */
    private void initViews7(){
        courseList=new ArrayList<>();
        recyclerView= (RecyclerView) findViewById(R.id.swipe_target);
        loadErrorView= (TextView) findViewById(R.id.tv_load_error);
        loadErrorView.setOnClickListener(this);
    }

    private void initSwipeLayout(){
        swipeToLoadLayout= (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    /**
     * Asks for page pageToLoad with 20 items per page. The network work is subscribed on the IO
     * scheduler, and the callbacks are delivered on the main thread so they can touch views.
     */
    private void requestCollections(){
        ApiManager.getInstance()
                .getCourseApi()
                .getFavoriteCourseList(pageToLoad, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both indicators are cleared because the same request serves refresh and
                        // load-more.
                        swipeToLoadLayout.setRefreshing(false);
                        swipeToLoadLayout.setLoadingMore(false);
                        updateEmptyView();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleEntity((CourseFavoriteEntity) o);
                    }

                    public void handleEntity(CourseFavoriteEntity entity){
                        if (entity!=null){
                            // Only status 200 with both nested data levels present counts as a
                            // result. Any other response only updates the empty view.
                            if (entity.status==200&&entity.data!=null&&entity.data.data!=null){
                                onCollectionLoaded(entity);
                            }else {
                                updateEmptyView();
                            }
                            // Runs whether or not the response held data, so the spinner stops in
                            // both cases.
                            swipeToLoadLayout.setRefreshing(false);
                            swipeToLoadLayout.setLoadingMore(false);
                        }else {
                            updateEmptyView();
                        }
                    }
                });
    }

    public void onCollectionLoaded(CourseFavoriteEntity entity){
        // Always read from the latest response, so the page count follows the server if it changes
        // between pages.
        totalPages = entity.data.paging.totalPage;
        currentPage = pageToLoad;
        // Page 1 comes from a refresh, so the old items are dropped. Example: with 40 items
        // loaded, a refresh that returns 20 leaves 20 items, not 60.
        if (pageToLoad == 1) {
            courseList.clear();
        }
        courseList.addAll(entity.data.data);
        // The first successful load builds the list view. Later loads only tell the existing
        // adapter that its data changed.
        if (adapter==null){
            initRecyclerView();
        }else {
            adapter.notifyDataSetChanged();
        }
        updateEmptyView();

    }

    public void initRecyclerView(){
        LogUtil.logObject("初始化 recycler view");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives courseList itself, not a copy made here, which is why
        // onCollectionLoaded can notify it after changing the list.
        adapter=new CollectionAdapter(this,courseList);
        adapter.setPositionListener(new PositionListener() {
            @Override
            public void onPositionSelected(final int position) {
                // The tapped position is captured when the dialog opens and used as it is if the
                // user confirms.
                new AlertDialogBuilder(CollectionActivity.this).builder()
                        .setTitle("提示")
                        .setMessage("你确定要删除这条课程收藏吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the confirm button acts. The cancel button just lets the
                                // dialog close.
                                cancelCollection(position);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();

            }
        });
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void updateEmptyView(){
        // The error view doubles as the empty-state view and is shown whenever there is nothing to
        // list.
        if (courseList!=null&&courseList.size()>0){
            loadErrorView.setVisibility(View.GONE);
        }else {
            loadErrorView.setVisibility(View.VISIBLE);
        }
    }

    private void cancelCollection(final int position){
        // Guards against a position that is no longer in the list. The server is told which
        // favourite to drop through the item's setId.
        if (position<courseList.size()){
            ApiManager.getInstance()
                    .getCourseApi()
                    .cancelSetCollection(courseList.get(position).setId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.logObject("取消收藏失败-->");
                            ToastUtils.showToast("取消收藏失败");
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Object o) {
                            handleCancelResult((CollectionEntity) o);
                        }

                        public void handleCancelResult(CollectionEntity entity){
                            // The row is removed only after the server reports success, and the
                            // empty view is checked again in case that was the last item.
                            if (entity.data.success){
                                ToastUtils.showToast("取消收藏成功");
                                adapter.removeItem(position);
                                adapter.notifyItemRemoved(position);
                                updateEmptyView();
                            }else {
                                // Shows the server's message when it sent one, otherwise a generic
                                // failure text.
                                ToastUtils.showToast(TextUtils.isEmpty(entity.msg)?"取消收藏失败":entity.msg);
                            }
                        }
                    });
        }
    }


    @Override
    public void onRefresh() {
        loadErrorView.setVisibility(View.GONE);
        // Resets to page 1 so the response replaces the list instead of being appended to it.
        pageToLoad=1;
        requestCollections();
    }

    @Override
    public void onLoadMore() {
        // Example: currentPage 2 and totalPages 3 gives a request for page 3. At currentPage 3 a
        // toast says everything is shown and the load-more spinner is stopped.
        if (currentPage<totalPages) {
            pageToLoad=currentPage+1;
            requestCollections();
        }else {
            Toast.makeText(BaseApplication.mAppContext,"已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int resId=view.getId();
        switch (resId){
            case R.id.tv_load_error:
                // Tapping the error view retries through the same refresh path as pulling down.
                swipeToLoadLayout.setRefreshing(true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start here and the page end in onPause use the same name so the analytics
        // library can pair them.
        com.umeng.analytics.MobclickAgent.onPageStart("我的收藏页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("我的收藏页面");
    }


}
