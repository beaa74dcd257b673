/*
 * Shows the current user's favourite courses as a paged list with pull-to-refresh and load-more,
 * turning each favourite into the LiveCourseEntity shape that CourseAdapter draws. After the view
 * is created it registers for LoginEvent and, if logged in, draws any cached page-1 JSON at once
 * and still requests page 1. loadFavorites runs the request on an io thread and handles it on the
 * main thread; a 200 reply updates page and totalCount, goes through parseCourses as JSON, and a
 * page-1 reply is cached. Refresh reloads page 1, load-more asks for page + 1 until page reaches
 * totalCount, and a confirmed delete calls cancelCollection, which removes the row on a 200 reply.
 * updateEmptyState shows errorView and blanks the cache whenever liveCourses is empty.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.fragment;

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
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.LiveCourseEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.CourseFavoriteEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.CourseAdapter;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.DeleteListener;
import com.lanletro.www.bailitopnews.utils.CacheFileUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.lanletro.www.bailitopnews.utils.TimeUtil;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的收藏界面 课堂列表
 */
public class CollectionCourseFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener,OnRefreshListener{
    private SwipeToLoadLayout swipeLayout;
    private TextView errorView;
    private RelativeLayout notLoginLayout;
    private TextView loginButton;
    private RecyclerView recyclerView;
    private CourseAdapter courseAdapter;
    /**
     * Rows drawn by courseAdapter; parseCourses appends to it, and it is cleared only when a
     * page-1 reply succeeds, so load-more pages accumulate.
     */
    private List<LiveCourseEntity> liveCourses;
    Gson gson;
    //页码
    private int page = 1;
    /**
     * Holds paging.totalPage, a count of pages rather than items; onLoadMore compares page against
     * it.
     */
    private int totalCount;
    /**
     * Only the most recent load is kept; onDestroyView unsubscribes it so its callbacks stop
     * reaching the views after they are gone.
     */
    private Subscription favoritesSubscription;

    public static CollectionCourseFragment newInstance(){
        return new CollectionCourseFragment();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records an analytics event each time the fragment is created.
        com.umeng.analytics.MobclickAgent.onEvent(activity, "CollectionCourseFragment");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collection_course, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration lasts until onDestroy, but onViewCreated can run again for a new view while
        // the same instance stays registered, so registering twice is avoided.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews(view);
        initSwipeLayout(view);
        if (!BaseApplication.isLogined()) {
            notLoginLayout.setVisibility(View.VISIBLE);
        }else{

            // The cache holds the JSON of the last page-1 entity saved by handleFavorites, so
            // parseCourses can read it the same way as a network reply.
            String cache = CacheFileUtils.read("course_favorite_list", BaseApplication.mAppContext);
            if (TextUtils.isEmpty(cache)){
                loadFavorites(page);
            }else{
                //显示缓存
                parseCourses(cache);
                //还是要加载一次，保证数据新鲜
                loadFavorites(page);
            }
        }
    }

    private void initViews(View view) {
        gson = new Gson();
        liveCourses = new ArrayList<>();
        notLoginLayout = (RelativeLayout) view.findViewById(R.id.not_login);
        loginButton = (TextView) view.findViewById(R.id.login);
        loginButton.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        errorView = (TextView) view.findViewById(R.id.tv_load_error);
        errorView.setOnClickListener(this);
    }

    private void initSwipeLayout(View view) {
        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    /**
     * 加载我的收藏 直播课列表
     * @param pageNum 页码
     */
    private void loadFavorites(final int pageNum){
        String userUcid = BaseApplication.getUserUcid();
        // subscribeOn runs the request on an io thread and observeOn moves the callbacks onto the
        // main thread, where they change views.
        favoritesSubscription = RetrofitClient.getCourseInstance().create(CourseApi.class)
                .getFavoriteCourseList(userUcid, String.valueOf(pageNum))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setLoadingMore(false);
                        updateEmptyState();
                    }
                    @Override
                    public void onNext(Object o) {
                        // The raw Observer receives an Object, which is cast to the entity type
                        // the API returns.
                        CourseFavoriteEntity entity = (CourseFavoriteEntity) o;
                        handleFavorites(entity);
                    }

                    public void handleFavorites(CourseFavoriteEntity entity){
                        if (entity != null){
                            // 获取到数据
                            if (entity.status == 200){
                                // A page-1 reply clears the list first, so a refresh, or the
                                // reload after showing the cache, replaces the rows instead of
                                // duplicating them.
                                if(pageNum == 1){
                                    liveCourses.clear();
                                }
                                page = pageNum;
                                totalCount = entity.data.paging.totalPage;
                                // The entity is turned back into JSON so that network replies and
                                // cached data go through the same parseCourses path.
                                String json = gson.toJson(entity);
                                parseCourses(json);
                                //缓存数据
                                if (pageNum == 1) {
                                    CacheFileUtils.save("course_favorite_list", json, BaseApplication.mAppContext);
                                }
                            }
                            else{
                                // A non-200 reply keeps the rows already shown; the empty view
                                // appears only if the list is already empty.
                                updateEmptyState();
                            }
                            swipeLayout.setRefreshing(false);
                            swipeLayout.setLoadingMore(false);
                        }else{
                            updateEmptyState();
                        }
                    }
                });
    }

    /**
     * Appends every course in the JSON to liveCourses. For example, a price of "0.00" becomes the
     * free label, while "12.50" becomes "12.50" followed by the currency suffix. Status maps to
     * statusInt 1, 2 or 3, with both replay spellings mapped to 2 and relabelled with one of them.
     */
    public void parseCourses(String json){
        CourseFavoriteEntity entity = gson.fromJson(json, CourseFavoriteEntity.class);
        //把收藏的课堂解析成直播课堂的数据格式
        for (SetCourseItemEntity ls : entity.data.data) {
            LiveCourseEntity liveCourse = new LiveCourseEntity();
            liveCourse.liveId = ls.id;
            liveCourse.type = ls.courseType;

            liveCourse.liveTitle = ls.courseTitle;
            liveCourse.liveImgUrl = ls.largePicture;
            liveCourse.liveStudyNum = ls.studentNum;
            if("0.00".equals(ls.price)){
                liveCourse.livePrice = "免费";
            }else{
                liveCourse.livePrice = ls.price + "元";
            }
            liveCourse.liveStatus = ls.status;
            if ("直播报名".equals(ls.status)){
                //直播报名
                liveCourse.statusInt = 1;
            }
            else if("直播回放".equals(ls.status) || "直播回看".equals(ls.status)){
                //直播回看
                liveCourse.statusInt = 2;
                liveCourse.liveStatus = "直播回看";
            }
            else if("正在直播".equals(ls.status)){
                //正在直播
                liveCourse.statusInt = 3;
            }
            // startTime and endTime are in seconds, so they are multiplied by 1000 for
            // milliseconds; the result is a month-day start time, a dash, then only the end's hour
            // and minute.
            liveCourse.liveTime = TimeUtil.format(ls.startTime * 1000L, "MM月dd日 HH:mm")
                    +"-"
                    + TimeUtil.format(ls.endTime * 1000L, "HH:mm");
            // Replaces the raw count set above with the count plus its suffix.
            liveCourse.liveStudyNum = ls.studentNum + "人学习";
            liveCourses.add(liveCourse);
        }
        // The adapter is built on the first data to arrive; later calls only notify it, because
        // liveCourses was already given to it.
        if (courseAdapter == null)
            showCourses(liveCourses);
        else
            courseAdapter.notifyDataSetChanged();

        updateEmptyState();

    }

    /**
     * Builds the layout manager and adapter once; deleting a row asks for confirmation first, and
     * only the positive button calls cancelCollection.
     */
    public void showCourses(List<LiveCourseEntity> list){
        LogUtils.d("初始化 recycler view");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        courseAdapter = new CourseAdapter(getActivity(), list);
        courseAdapter.setDeleteListener(new DeleteListener() {
            @Override
            public void onDelete(final String courseId, final int position) {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext());
                alertDialogBuilder.builder().setTitle("提示").setMessage("你确定要删除这条课程收藏吗？").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelCollection(courseId, position);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(courseAdapter);

    }
    /**
     * When the list is empty it shows errorView and saves an empty cache, so on the next
     * onViewCreated the cache check sees nothing and the fragment loads from the network instead.
     */
    private void updateEmptyState(){
        if(liveCourses == null || liveCourses.size() <= 0) {
            //空视图
            errorView.setVisibility(View.VISIBLE);
            //清除缓存
            CacheFileUtils.save("course_favorite_list", "", BaseApplication.mAppContext);
        }
        else{
            //隐藏空视图
            errorView.setVisibility(View.GONE);
        }

    }

    /**
     * Unfavourites courseId for the current user; a non-200 reply or an error is only logged and
     * leaves the list unchanged.
     */
    private void cancelCollection(String courseId, final int position){

        final String userUcid = BaseApplication.getUserUcid();
        RetrofitClient.getInstance().create(CourseApi.class).switchCollection(courseId, userUcid, "1")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("取消收藏失败-->");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                        CommonEntity entity = (CommonEntity) o;
                        handleCancelResult(entity);
                    }

                    public void handleCancelResult(CommonEntity entity){
                        if (entity != null && entity.status == 200){
                            //取消收藏成功，从列表移除
                            courseAdapter.removeItem(position);
                            updateEmptyState();
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        errorView.setVisibility(View.GONE);
        page = 1;
        loadFavorites(page);
    }

    @Override
    public void onLoadMore() {
        if( page < totalCount){
            loadFavorites(page + 1);
        }else{
            Toast.makeText(BaseApplication.mAppContext, "已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeLayout.setLoadingMore(false);
        }
    }

    /**
     * POSTING runs on the poster's thread, and this method changes views, so the event must be
     * posted from the main thread. It reloads page 1; page is reset once that load succeeds.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent loginEvent){
        // Hides the not-logged-in panel before the reload, which fills the list once its reply
        // arrives.
        notLoginLayout.setVisibility(View.GONE);
        loadFavorites(1);
        LogUtils.d(" EventBus... "+ loginEvent);
    }

    @Override
    public void onDestroyView() {
        // Stops delivery of the pending favourites load before the views go away.
        if (favoritesSubscription != null) {
            favoritesSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated; it runs here rather than in onDestroyView,
        // which is why registration is checked first.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping the error view sets the swipe layout refreshing instead of calling loadFavorites
        // itself, and the login button opens the sign-up screen.
        switch (v.getId()){
            case R.id.tv_load_error:
                swipeLayout.setRefreshing(true);
                break;
            case R.id.login:
                BaseApplication.jumpToSignUp(getActivity());//去登录
                break;
        }
    }
}
