/*
 * Shows the current user's course study history as a paged pull-to-refresh list, with an edit mode
 * for deleting entries one at a time or in batches. Rows cached by CourseHistoryDBManager appear
 * first; pages are then fetched through RetrofitClient and CourseApi on an IO thread and handled
 * on the main thread. Each fetched row becomes a LiveCourseEntity, which is appended to courseList
 * and written to the cache. Selection lives in selectedIds and selectedPositions, which
 * toggleSelect, the select-all controls and exitEdit keep in step. Deletions go to the server
 * first, and the list and cache change only when the response status is 200.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lanletro.www.bailitopnews.model.db.CourseHistoryDBManager;
import com.lanletro.www.bailitopnews.model.course.HistoryCourseEntity;
import com.lanletro.www.bailitopnews.model.course.LiveCourseEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.model.event.EditEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.VideoCourseDetailActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.CourseAdapter;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.OnCourseItemListener;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.DeleteListener;
import com.lanletro.www.bailitopnews.utils.TimeUtil;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as its own click, refresh and load-more listener, so every button tap and swipe gesture on
 * this page lands in this class.
 */
public class HistoryCourseFragment extends BaseFragment implements View.OnClickListener,OnRefreshListener, OnLoadMoreListener{

    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private TextView errorView;

    /**
     * The list of rows the adapter is built with; page 1 results replace its contents and later
     * pages are appended.
     */
    private List<LiveCourseEntity> courseList;
    private CourseAdapter adapter;
    private RelativeLayout deleteAllLayout;
    private TextView selectAllView,unselectAllView;

    private TextView deleteCountView;
    Gson gson;

    /**
     * History ids the user has selected for deletion; their count is what the delete button shows.
     */
    private List<String> selectedIds;
    /**
     * Adapter positions matching selectedIds; batch delete resolves rows from these positions, not
     * from the ids.
     */
    private HashSet<Integer> selectedPositions;

    /**
     * Local copy of the history rows; it is opened in onCreate and closed in onDestroy.
     */
    private CourseHistoryDBManager historyCache;

    /**
     * currentPage is the last page that loaded successfully, and totalPage comes from the server's
     * last response; onLoadMore compares the two.
     */
    private int currentPage = 1,totalPage;
    // The requests still running, cancelled when the page goes.
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.analytics.MobclickAgent.onEvent(mContext, "HistoryCourseFragment"); //统计页面
        // The cache is created here, before the view exists, so onViewCreated can read from it
        // straight away.
        historyCache = new CourseHistoryDBManager(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_history_course,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initSwipeLayout(view);
        // initViews has just replaced courseList with an empty list; here it is swapped for the
        // cached rows, which can show before the network answers.
        courseList = historyCache.getCourseHistory();
        // Page 1 is requested whichever branch runs; the branches differ only in whether the
        // cached rows are shown first.
        if (courseList != null && courseList.size() != 0) {
            initRecyclerView(courseList);
            loadHistory(currentPage);
        }else {
            loadHistory(currentPage);
        }
    }

    private void initViews(View view){
        gson = new Gson();
        courseList = new ArrayList<>();
        selectedIds = new ArrayList<>();
        selectedPositions = new HashSet<>();

        deleteAllLayout = (RelativeLayout) view.findViewById(R.id.delete_all);
        selectAllView = (TextView) view.findViewById(R.id.select_all);
        unselectAllView = (TextView) view.findViewById(R.id.unselect_all);
        deleteCountView = (TextView) view.findViewById(R.id.delete_count);

        selectAllView.setOnClickListener(this);
        unselectAllView.setOnClickListener(this);
        deleteCountView.setOnClickListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        errorView = (TextView) view.findViewById(R.id.tv_load_error);
        errorView.setOnClickListener(this);
    }

    private void initSwipeLayout(View view){
        swipeLayout = (SwipeToLoadLayout)view.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    /**
     * 加载学习历史
     */
    private void loadHistory(final int index){
        // The page index is sent as a string, and the subscription is kept in subscriptions so
        // that onDestroy can cancel it.
        subscriptions.add(RetrofitClient.getInstance().create(CourseApi.class).getHistoryCourse(BaseApplication.getUserUcid(),String.valueOf(index))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HistoryCourseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both swipe indicators are stopped, because the failed request may have
                        // been either a refresh or a load-more.
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setLoadingMore(false);
                        updateErrorView();
                    }

                    @Override
                    public void onNext(HistoryCourseEntity historyCourseEntity) {
                        handleResult(historyCourseEntity);
                    }

                    public void handleResult(HistoryCourseEntity result){
                        if (result != null) {
                            if (result.status == 200) {
                                // A page 1 result replaces the list, while a later page extends
                                // it; for example, index 3 keeps pages 1 and 2 and appends to
                                // them.
                                if (index == 1) {
                                    courseList.clear();
                                }

                                // The page counters move forward only on a 200 response, so a
                                // failed load-more leaves currentPage where it was.
                                totalPage = result.message.totalPage;
                                currentPage = index;
                                // The result goes through JSON and back in showHistory, so that
                                // method works on a separate object parsed from a string.
                                String entityToJson = gson.toJson(result);
                                showHistory(entityToJson);
                            } else {
                                updateErrorView();
                            }
                            swipeLayout.setRefreshing(false);
                            swipeLayout.setLoadingMore(false);
                        } else {
                            updateErrorView();
                        }
                    }
                }));
    }

    /**
     * 处理数据到对象
     * @param json 对象的json格式
     */
    public void showHistory(String json){
        HistoryCourseEntity entity = gson.fromJson(json,HistoryCourseEntity.class);
        // Each server row is mapped field by field into the entity type the adapter displays.
        for (SetCourseItemEntity bean : entity.message.list){
            LiveCourseEntity cousreEntity = new LiveCourseEntity();
            cousreEntity.historyId = bean.id;
            cousreEntity.type = bean.courseType;
            cousreEntity.liveId = bean.courseId;
            cousreEntity.liveTitle = bean.courseTitle;
            cousreEntity.liveImgUrl = bean.largePicture;
            cousreEntity.liveStudyNum = bean.studentNum;
            // The price is matched as text, so only the exact string "0.00" shows as free; for
            // example "19.9" becomes "19.9元".
            if ("0.00".equals(bean.price)) {
                cousreEntity.livePrice = "免费";
            }else{
                cousreEntity.livePrice = bean.price + "元";
            }
            cousreEntity.liveStatus = bean.status;
            // The status text selects statusInt: sign-up is 1, both replay wordings are 2 and
            // share a single label, and live now is 3. Any other text leaves statusInt unset here.
            if ("直播报名".equals(bean.status)) {
                cousreEntity.statusInt = 1;
            } else if ("直播回放".equals(bean.status) || "直播回看".equals(bean.status)) {
                cousreEntity.statusInt = 2;
                cousreEntity.liveStatus = "直播回看";
            } else if ("正在直播".equals(bean.status)) {
                cousreEntity.statusInt = 3;
            }
            // The server times are in seconds and are multiplied by 1000 to get milliseconds. The
            // start shows month, day and time, and the end shows only the time, joined by a
            // hyphen.
            String startTime = TimeUtil.format(bean.startTime * 1000L, "MM月dd日 HH:mm");
            String endTime = TimeUtil.format(bean.endTime * 1000L, "HH:mm");
            cousreEntity.liveTime = startTime + "-" + endTime;
            // This assignment replaces the bare count set above; for example, 120 becomes
            // "120人学习".
            cousreEntity.liveStudyNum = bean.studentNum + "人学习";
            courseList.add(cousreEntity);
            // Every fetched row is written to the cache, so the next time the page opens it can
            // show them before the network answers.
            historyCache.addHistory(cousreEntity);
        }
        // The adapter is built once, on the first data, whether from the cache or the network;
        // after that only a full data-change notification is sent.
        if (adapter == null) {
            initRecyclerView(courseList);
        } else {
            adapter.notifyDataSetChanged();
        }
        updateErrorView();
    }

    /**
     * 初始化RecyclerView
     * @param infoEntities 课程列表
     */
    public void initRecyclerView(List<LiveCourseEntity> infoEntities){
        LogUtils.d("初始化 recycler view");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // courseList is passed in by reference, and later changes reach the screen through the
        // notify calls made on this adapter.
        adapter = new CourseAdapter(getActivity(),infoEntities);
        adapter.setDeleteListener(new DeleteListener() {
            @Override
            public void onDelete(final String string,final int position) {
                new AlertDialogBuilder(getContext())
                        .builder()
                        .setTitle("提示")
                        .setMsg("你确定要删除这条课程历史记录吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteHistory(string,false,position);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        });

        adapter.setOnItemListener(new OnCourseItemListener() {
            @Override
            public void onItemClick(String id, String type, String price, String title, String count, String picture) {
                Intent intent;
                // Only type "live" opens the live course details screen, and every other type
                // opens the video course screen. A null type would throw here.
                if (type.equals("live")) {
                    intent = new Intent(mContext, CourseDetailsActivity.class);
                } else {
                    intent = new Intent(mContext, VideoCourseDetailActivity.class);
                }
                intent.putExtra("course_id", id);
                intent.putExtra("course_price", price);
                intent.putExtra("course_title", title);
                intent.putExtra("course_student_num", count);
                intent.putExtra("course_img_url", picture);
                mContext.startActivity(intent);
            }

            @Override
            public void onItemSelect(String courseId, int position) {
                // Selection state is kept in this fragment, not in the adapter; the adapter only
                // reports the row's id and position.
                toggleSelect(courseId, position);
            }
        });
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     *  切换编辑模式
     */
    public void toggleEdit(){
        // Does nothing until an adapter exists, so edit mode cannot start before the first rows
        // are shown.
        if (recyclerView.getScrollState() != 3 && adapter != null) {
            adapter.isEditMode = !adapter.isEditMode;
            selectAllView.setClickable(true);
            if (adapter.isEditMode){
                deleteAllLayout.setVisibility(View.VISIBLE);
                recyclerView.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
            }else {
                exitEdit();
            }
        }
    }

    /**
     * 取消编辑模式
     */
    private void exitEdit(){
        if (adapter != null){
            // Posts an EditEvent so that other screens listening on EventBus learn that edit mode
            // has ended.
            EventBus.getDefault().post(new EditEvent("edit"));
            deleteAllLayout.setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(true);
            // Every row is unchecked and both selection collections are emptied, so the next edit
            // session starts with nothing selected.
            for (int i = 0; i < courseList.size(); i ++){
                courseList.get(i).isCheck = false;
            }
            selectedIds.clear();
            selectedPositions.clear();
            deleteCountView.setText("(0)");
            adapter.isEditMode = false;
            adapter.notifyDataSetChanged();
        }
    }

    private void toggleSelect(String historyId,int position){
        // Ids and positions are each toggled separately; for example, tapping the same row twice
        // adds its id and then removes it, leaving the count at "(0)".
        if (selectedIds.contains(historyId)) {
            selectedIds.remove(historyId);
        } else {
            selectedIds.add(historyId);
        }
        selectAllView.setClickable(true);
        deleteCountView.setText("(" + selectedIds.size() + ")");
        // Position is boxed to Integer, so remove takes out the value and not an index.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
    }

    //当courseList为null或size=0时，才显示Error Page

    private void updateErrorView(){
        // A non-empty list hides the error view and an empty one shows it; a load failure while
        // cached rows are visible therefore shows no error.
        if (courseList != null && courseList.size() > 0) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Leaving edit mode first clears any selections, because a page 1 reload rebuilds the rows
        // and their positions.
        exitEdit();
        errorView.setVisibility(View.GONE);
        loadHistory(1);
    }

    @Override
    public void onLoadMore() {
        // Loads the next page only while pages remain; for example, with page 2 of 3 loaded, page
        // 3 is requested, and with page 3 of 3 a toast appears and the spinner stops.
        if (currentPage < totalPage) {
            loadHistory(currentPage + 1);
        }else {
            Toast.makeText(BaseApplication.mAppContext,"已显示全部内容",Toast.LENGTH_SHORT).show();
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Edit mode is dropped when the page stops being visible, for example when the user swipes
        // to another tab.
        if (!isVisibleToUser) {
            exitEdit();
        }
    }

    @Override
    public void onDestroy() {
        // The requests are cancelled and the cache DAO is closed before the superclass teardown.
        subscriptions.unsubscribe();
        historyCache.closeDB();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Both collections are cleared first, so each toggleSelect in the loop adds its row; with
        // five rows the count then reads "(5)".
        if (v == selectAllView) {//全选
            selectedIds.clear();
            selectedPositions.clear();
            if (adapter.isEditMode){
                for (int i = 0; i < courseList.size(); i ++){
                    courseList.get(i).isCheck = true;
                    toggleSelect(courseList.get(i).historyId,i);
                }
                // Select-all stays unclickable until toggleEdit, a single toggle or unselect-all
                // turns it back on.
                selectAllView.setClickable(false);
                adapter.notifyDataSetChanged();
            }
        }else if (v == unselectAllView) {//全不选
            if (adapter.isEditMode){
                // Unselecting also resets the count to "(0)" and makes select-all clickable again.
                for (int i = 0; i < courseList.size(); i ++){
                    courseList.get(i).isCheck = false;
                    selectedIds.clear();
                    deleteCountView.setText("(0)");
                }
                selectedPositions.clear();
                selectAllView.setClickable(true);
                adapter.notifyDataSetChanged();
            }
        }else if (v == deleteCountView) {
            // The delete button is disabled while the request runs, so a second tap cannot send
            // the same ids twice; it is enabled again when the request completes or fails.
            if (selectedIds.size() != 0) {
                deleteCountView.setEnabled(false);
                showLoading();
                deleteSelected();
            }
        }else if (v == errorView) {
            // Asks the swipe layout to enter its refreshing state, the same state that a pull
            // gesture reaches.
            swipeLayout.setRefreshing(true);
        }
    }


    /**
     * Joins the selected ids with commas, for example "a", "b" and "c" become "a,b,c", and sends
     * them as a single batch request with no position.
     */
    private void deleteSelected(){
        StringBuffer sb = new StringBuffer();
        if (selectedIds.size() == 1){
            sb.append(selectedIds.get(0));
        }else {
            for (int i = 0; i < selectedIds.size(); i ++){
                if (i < selectedIds.size() - 1){
                    sb.append(selectedIds.get(i) + ",");
                }else {
                    sb.append("" + selectedIds.get(i));
                }
            }
        }
        deleteHistory(sb.toString(),true,-1);
    }

    /**
     * 单个或批量删除历史
     * @param ids 要删除的id标记字符串
     */
    private void deleteHistory(final String ids, final boolean batch, final int position){
        // The same endpoint handles one id or a comma-joined list; batch tells the success path
        // which local cleanup to run.
        Observable<CommonEntity> commonEntityObservable = RetrofitClient.getInstance().create(CourseApi.class).deleteHistoryCourse(ids);
        subscriptions.add(commonEntityObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntity>() {
                    @Override
                    public void onCompleted() {
                        // Runs after a successful response, which means the button is enabled
                        // again only once the request has finished.
                        deleteCountView.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        deleteCountView.setEnabled(true);
                    }

                    @Override
                    public void onNext(CommonEntity commonEntity) {
                        handleResult(commonEntity);
                    }

                    public void handleResult(CommonEntity result){
                        if (result.status == 200) {
                            Toast.makeText(BaseApplication.mAppContext,"删除成功", Toast.LENGTH_LONG).show();
                            if (batch) {
                                // All positions are resolved to entities before any row is
                                // removed, so removing one row cannot shift the positions of the
                                // rows still to be looked up.
                                HashSet<LiveCourseEntity> entities = new HashSet<LiveCourseEntity>();
                                for (Integer position : selectedPositions) {
                                    entities.add(adapter.getItem(position));
                                }
                                for (Iterator<LiveCourseEntity> iterator = entities.iterator(); iterator.hasNext(); ) {
                                    LiveCourseEntity entity = iterator.next();
                                    adapter.removeItem(entity);
                                    historyCache.deleteHistory(entity.historyId);
                                }
                                exitEdit();
                            }else {
                                // The single delete finds its row by the position the adapter
                                // reported when the delete dialog was opened.
                                LiveCourseEntity removed = adapter.getItem(position);
                                adapter.removeItem(removed);
                                adapter.notifyItemRemoved(position);
                                // Rows after the removed one are rebound with their new positions;
                                // for example, removing position 2 from six rows leaves five and
                                // rebinds 3 rows starting at 2.
                                adapter.notifyItemRangeChanged(position,adapter.getItemCount() - position);
                                selectedPositions.remove(position);
                                historyCache.deleteHistory(removed.historyId);
                                // The id is also dropped from any batch selection, so the selected
                                // count stays in step with the rows that remain.
                                selectedIds.remove(ids);
                                deleteCountView.setText("("+selectedIds.size()+")");
                            }
                            updateErrorView();
                        }else{
                            Toast.makeText(BaseApplication.mAppContext,"删除失败",Toast.LENGTH_LONG).show();
                        }
                        hideLoading();
                    }
                }));
    }
}
