/*
 * Shows the user's course history in a pull-to-refresh list and lets the user delete one entry or
 * several entries chosen in edit mode. onCreate sets the layout refreshing, and the refresh
 * listener then calls onRefresh. onRefresh leaves edit mode, empties historyList and calls
 * loadHistory, whose result onHistoryLoaded appends and displays. In edit mode,
 * toggleItemSelection keeps selectedIds and selectedList in step, and allSelected drives the
 * select-all icon. Both delete paths end in deleteHistory, which on success removes the rows in
 * selectedList through the adapter and leaves edit mode.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.HistoryCourseEntity;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.module.home.me.course.CourseItemListener;
import com.lanletro.www.bailitopnews.module.home.me.course.PositionListener;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.CollectionAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryActivity extends MeTransBaseActivity implements View.OnClickListener, OnRefreshListener {

    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private TextView errorView, editButton;
    /**
     * Handed to CollectionAdapter when the adapter is created and never reassigned; onRefresh
     * clears it and onHistoryLoaded refills it before notifying the adapter.
     */
    private List<SetCourseItemEntity> historyList;
    /**
     * selectedList holds the chosen row objects, which are removed from the adapter after a
     * delete. selectedIds holds the matching ids, which are joined into the delete request.
     * toggleItemSelection and the clear calls keep the two lists in step.
     */
    private List<SetCourseItemEntity> selectedList;
    private List<String> selectedIds;
    private CollectionAdapter adapter;
    private LinearLayout deleteAllLayout;
    private TextView selectAllView;
    /**
     * True when every loaded row is selected. It is set by toggleItemSelection and by the
     * select-all branch of onClick, which also reads it to decide which way select-all toggles.
     */
    private boolean allSelected;
    /**
     * Created on first use by showLoadingDialog or dismissLoadingDialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentViews();
        initSwipeLayout();
        // Starts the first load. The refresh listener set in initSwipeLayout calls onRefresh, and
        // onRefresh is the only place that calls loadHistory.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void initContentViews() {
        historyList = new ArrayList<>();
        selectedList = new ArrayList<>();
        selectedIds = new ArrayList<>();
        deleteAllLayout = (LinearLayout) findViewById(R.id.delete_all);
        selectAllView = (TextView) findViewById(R.id.select_all);
        selectAllView.setOnClickListener(this);
        TextView deleteTextView = (TextView) findViewById(R.id.delete_history);
        deleteTextView.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        errorView = (TextView) findViewById(R.id.tv_load_error);
        errorView.setOnClickListener(this);
    }

    private void initSwipeLayout() {
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    /**
     * Fetches the history for the current user's ucid. Only a 200 status with a list updates the
     * edit button: an empty list greys it out and makes it unclickable, while a non-empty list
     * re-enables it and passes the entity to onHistoryLoaded.
     */
    private void loadHistory() {
        String ucid = BaseApplication.getUserUcid();
        ApiManager.getInstance().getCourseApi()
                .getHistoryCourse(ucid)
                .observeOn(AndroidSchedulers.mainThread()) // 最后在Android的main线程中显示
                .subscribeOn(Schedulers.io()) // 请求在io中进行
                .subscribe(new Observer<HistoryCourseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and updateEmptyView runs. Because onRefresh
                        // has already cleared historyList, the error view appears.
                        swipeToLoadLayout.setRefreshing(false);
                        updateEmptyView();
                    }

                    @Override
                    public void onNext(HistoryCourseEntity historyCourseEntity) {
                        if (historyCourseEntity == null) {
                            updateEmptyView();
                        } else {
                            // Any non-200 status, a missing message or a missing list falls
                            // through to updateEmptyView and leaves the edit button unchanged.
                            if (historyCourseEntity.status == 200 && historyCourseEntity.message != null && historyCourseEntity.message.list != null) {
                                if (historyCourseEntity.message.list.size() == 0) {
                                    editButton.setTextColor(getResources().getColor(R.color.grey_text_color));
                                    editButton.setClickable(false);
                                    errorView.setVisibility(View.VISIBLE);
                                } else {
                                    errorView.setVisibility(View.GONE);
                                    editButton.setTextColor(getResources().getColor(R.color.normal_text_color));
                                    editButton.setClickable(true);
                                    onHistoryLoaded(historyCourseEntity);
                                }
                            } else {
                                updateEmptyView();
                            }
                            swipeToLoadLayout.setRefreshing(false);
                        }
                    }
                });
    }

    public void onHistoryLoaded(HistoryCourseEntity historyCourseEntity) {
        // Appends rather than replaces. onRefresh empties historyList first, so a reload doesn't
        // duplicate rows.
        historyList.addAll(historyCourseEntity.message.list);
        // The adapter and layout manager are built once, on the first non-empty load; later loads
        // only notify the adapter.
        if (adapter == null) initRecyclerView();
        else adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public void initRecyclerView() {
        LogUtil.logObject("初始化 recycler view");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CollectionAdapter(this, historyList);
        // Single-row delete. After the user confirms, the row is put into selectedList so that the
        // success handler in deleteHistory removes it from the adapter, and only its id is sent.
        adapter.setPositionListener(new PositionListener() {
            @Override
            public void onPositionSelected(final int position) {
                new AlertDialogBuilder(HistoryActivity.this)
                        .builder()
                        .setTitle("提示")
                        .setMessage("你确定要删除这条课程历史记录吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The contains check keeps a row that was already chosen in edit
                                // mode from being added a second time.
                                if (!selectedList.contains(historyList.get(position))) {
                                    selectedList.add(historyList.get(position));
                                }
                                deleteHistory(historyList.get(position).id);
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
        adapter.setCourseItemListener(new CourseItemListener() { // item被选择删除
            @Override
            public void onCourseSelected(SetCourseItemEntity historyItemEntity) {
                toggleItemSelection(historyItemEntity);
            }
        });
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Does nothing when no rows are loaded. Entering edit mode shows the delete bar and turns off
     * nested scrolling; leaving it goes through exitEditMode, which also drops the selection.
     */
    public void toggleEditMode() {
        if (this.historyList == null || historyList.size() == 0
                || recyclerView.getScrollState() == 3) {
            return;
        }
        if (adapter != null) {
            adapter.setEditMode(!adapter.isEditMode());
            if (adapter.isEditMode()) {
                editButton.setText("完成");
                deleteAllLayout.setVisibility(View.VISIBLE);
                recyclerView.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
            } else {
                editButton.setText("编辑");
                exitEditMode();
            }
        }
    }

    /**
     * Called from toggleEditMode, onRefresh and after a successful delete. It returns at once if
     * the adapter has not been built yet.
     */
    private void exitEditMode() {
        if (adapter == null) return;
        deleteAllLayout.setVisibility(View.GONE);
        recyclerView.setNestedScrollingEnabled(true);
        // Clears both selection lists together so they never refer to rows from an earlier load.
        selectedIds.clear();
        selectedList.clear();
        editButton.setText("编辑");
        adapter.setEditMode(false);
        adapter.notifyDataSetChanged();
    }

    //toggle当前itme的选中状态
    private void toggleItemSelection(SetCourseItemEntity item) {
        // Toggles the item in each list separately. Example: with 3 rows loaded and 2 selected,
        // selecting the third makes selectedList's size 3, equal to historyList's size 3, so
        // allSelected becomes true and the checked icon appears.
        String id = item.id;
        if (selectedIds.contains(id)) selectedIds.remove(id);
        else selectedIds.add(id);
        if (selectedList.contains(item)) selectedList.remove(item);
        else selectedList.add(item);
        allSelected = selectedList.size() == historyList.size();
        updateSelectAllIcon();
    }

    /**
     * The error text also serves as the empty view: it shows whenever historyList is null or
     * empty, whatever the cause.
     */
    private void updateEmptyView() {
        if (historyList != null && historyList.size() > 0) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Leaves edit mode before reloading and hides the error view while the request is running;
        // loadHistory shows it again if the result comes back empty.
        exitEditMode();
        historyList.clear();
        errorView.setVisibility(View.GONE);
        loadHistory();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        switch (vid) {
            case R.id.all:
                toggleEditMode();
                break;
            case R.id.delete_history:
                // With nothing selected, a delete tap does nothing and no dialog appears.
                if (selectedIds.size() == 0) return;
                showLoadingDialog();
                deleteSelectedHistory();
                break;
            case R.id.select_all:
                if (historyList == null || historyList.size() == 0) return;
                // Both lists are cleared first so that the select-all loop below, which calls
                // toggleItemSelection once per row, only ever adds. Example: with 4 rows,
                // allSelected stays false until the fourth add makes the sizes equal.
                selectedIds.clear();
                selectedList.clear();
                if (allSelected) { // 改成全部不选中
                    // When deselecting, the flag and icon are set directly, because the lists are
                    // already empty and toggleItemSelection is not called.
                    allSelected = false;
                    updateSelectAllIcon();
                    for (int i = 0; i < historyList.size(); i++) {
                        // isCheck on each row is set to match, and notifyDataSetChanged below
                        // redraws the rows.
                        historyList.get(i).isCheck = false;
                    }
                } else {//改为全部选中
                    for (int i = 0; i < historyList.size(); i++) {
                        historyList.get(i).isCheck = true;
                        toggleItemSelection(historyList.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_load_error:
                // Tapping the error text retries the load by starting a refresh, which leads to
                // onRefresh.
                swipeToLoadLayout.setRefreshing(true);
                break;
        }
    }

    private void updateSelectAllIcon() {
        if (allSelected) {
            selectAllView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.item_checked), null, null, null);
        } else {
            selectAllView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.item_uncheck), null, null, null);
        }
    }

    private void deleteSelectedHistory() {
        // Joins the selected ids with commas and no trailing comma: ids a, b and c become "a,b,c",
        // and a single id is sent as it is.
        StringBuilder strBuilder = new StringBuilder();
        if (selectedIds.size() == 1) {
            strBuilder.append(selectedIds.get(0));
        } else {
            for (int i = 0; i < selectedIds.size(); i++) {
                if (i < selectedIds.size() - 1) {
                    strBuilder.append(selectedIds.get(i)).append(",");
                } else {
                    strBuilder.append(selectedIds.get(i));
                }
            }
        }
        deleteHistory(strBuilder.toString());
    }

    /**
     * Sends either one id or a comma-joined list. On status 200 it removes the rows in
     * selectedList from the adapter, leaves edit mode and updates the empty view; any other status
     * shows a failure toast. Every response and every error dismisses the loading dialog.
     */
    private void deleteHistory(String wwIds) {
        ApiManager.getInstance().getCourseApi()
                .deleteHistoryCourse(wwIds)
                .observeOn(AndroidSchedulers.mainThread()) // 最后在Android的main线程中显示
                .subscribeOn(Schedulers.io()) // 请求在io中进行
                .subscribe(new Subscriber<CommonEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(CommonEntity commonEntity) {
                        if (commonEntity.status == 200) {
                            ToastUtils.showToast("删除成功");
                            // Rows are removed through selectedList, so they must be added to it
                            // before the request is sent; exitEditMode on the next line then
                            // clears it.
                            adapter.removeItems(selectedList);
                            exitEditMode();
                            updateEmptyView();
                        } else {
                            ToastUtils.showToast("删除失败");
                        }
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this, R.style.NetCustomDialog);
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Creates the dialog if needed, so dismiss always has an object to act on even when show
        // was never called, as on the single-row delete path.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this, R.style.NetCustomDialog);
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_history;
    }

    @Override
    protected void initViews() {
        // The title text and the edit button live in the included title bar. editButton is
        // assigned only here, and its id, R.id.all, is the onClick case that toggles edit mode.
        TextView titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        titleView.setText("历史");
        editButton = (TextView) includeTitleView.findViewById(R.id.all);
        editButton.setText("编辑");
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this);
    }

    /**
     * 友盟页面统计
     */
    @Override
    protected void onResume() {
        // onPageStart here pairs with onPageEnd in onPause under the same page name, so each
        // period when the page is visible is counted.
        super.onResume();
        MobclickAgent.onPageStart("我的历史页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的历史页面");
    }
}
