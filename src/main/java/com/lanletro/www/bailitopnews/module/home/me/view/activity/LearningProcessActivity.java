/*
 * Lists the user's learning plans and lets them add plans from a popup or delete them after a
 * confirmation dialog. Two lists drive everything: myPlans backs the adapter, and addablePlans
 * backs the popup. A refresh fills both with parallel requests. Adding moves an entry from
 * addablePlans to myPlans and deleting moves it back, each followed by updateViewState, which sets
 * the add button and error text from the two list sizes. Both changes post a PlanAddedEvent after
 * the server confirms them.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.config.MeApi;
import com.lanletro.www.bailitopnews.model.event.PlanAddedEvent;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.module.home.me.adapter.OnPlanDeleteListener;
import com.lanletro.www.bailitopnews.module.home.me.adapter.OnPlanDetailsClickListener;
import com.lanletro.www.bailitopnews.module.home.me.adapter.LearningProcessAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.widget.AddPlanPopup;
import com.lanletro.www.bailitopnews.widget.listener.OnPlanSelectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class LearningProcessActivity extends MeTransBaseActivity implements View.OnClickListener,OnRefreshListener {

    private RecyclerView recyclerView;
    private LearningProcessAdapter adapter;
    private Button addPlanButton;
    /**  弹出的 添加计划选择的window */
    private AddPlanPopup addPlanPopup;
    /**
     * Handed to LearningProcessActivity's adapter as its data, so it is only ever cleared and
     * refilled in place, never reassigned.
     */
    private ArrayList<ActivitiesAttention.DataBean> myPlans; // 我的学习计划
    /**
     * The popup is built over this very list, so it too is mutated in place; popup positions index
     * into it.
     */
    private ArrayList<ActivitiesAttention.DataBean> addablePlans; // 可以添加的计划

    private SwipeToLoadLayout swipeLayout; // 刷新布局
    private TextView errorText; // 加载失败的提示
    private TextView noPlanText; // 没有任何计划的提示
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        myPlans = new ArrayList<>();
        addablePlans =  new ArrayList<>();
        // Starts the spinner, which leads to onRefresh and the two list requests; onCreate itself
        // loads nothing.
        swipeLayout.setRefreshing(true);
    }

    private void bindViews() {
        addPlanButton = (Button) findViewById(R.id.btn_add_process);
        noPlanText = (TextView) findViewById(R.id.tv_no_plan);
        errorText = (TextView) findViewById(R.id.tv_load_error);
        recyclerView = (RecyclerView) findViewById(R.id.process_recycler);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout); // 刷新布局
        swipeLayout.setOnRefreshListener(this); // 添加 刷新事件，就开始加载数据了
        addPlanButton.setOnClickListener(this);
        errorText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares view identity against the fields, so only these two registered views take
        // effect.
        if (view == addPlanButton){
            LogUtils.logDebug("点击了 ivAddProcess");
            showNewPopFormBottom(view);
        }else if (view == errorText){
            swipeLayout.setRefreshing(true);
        }
    }
    /**
     * 添加学习计划
     * */
    private void addPlan(final String labelid, final ActivitiesAttention.DataBean dataBean, final int position) {
        MainPageApi apiService = RetrofitClient.getInstance().create(MainPageApi.class);
        String uid = BaseApplication.getCurrentUserId();
        String accessToken = BaseApplication.getAccessToken();
        retrofit2.Call<CommonEntity> call = apiService.postLearningPlan(accessToken, labelid, uid, BaseApplication.getUserType());
        call.enqueue(new retrofit2.Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                CommonEntity ce = response.body();
                // A null body or any non-200 status toasts and returns, leaving both lists and the
                // popup untouched.
                if (ce == null || ce.status != 200) {
                    Toast.makeText(BaseApplication.mAppContext, "添加失败", Toast.LENGTH_LONG).show();
                    return;
                }
                // Moves the entry between the lists only after the server accepts it, then closes
                // the popup. setupAdapter creates the adapter if this is the first plan, or
                // otherwise just notifies it.
                LearningProcessActivity.this.myPlans.add(dataBean);
                LearningProcessActivity.this.addablePlans.remove(position);
                // 成功 之后 添加 adapter item。
                dismissPopup();
                setupAdapter();
                updateViewState();
                EventBus.getDefault().post(new PlanAddedEvent("add plan success")); // 添加了计划
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<CommonEntity> call, @NonNull Throwable t) {
                Toast.makeText(BaseApplication.mAppContext, "添加失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**加载学习计划*/
    private void loadMyPlans() {
        MainPageApi apiService = RetrofitClient.getInstance().create(MainPageApi.class);
        String uid = BaseApplication.getCurrentUserId();
        String userType = BaseApplication.getUserType();
        retrofit2.Call<ActivitiesAttention> call = apiService.getPlansList(BaseApplication.getAccessToken(),uid,userType);
        LogUtils.log("Call<ActivitiesAttention> call = apiService.getPlansList1,"+uid+","+userType);
        call.enqueue(new retrofit2.Callback<ActivitiesAttention>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<ActivitiesAttention> call, @NonNull Response<ActivitiesAttention> response) {
                ActivitiesAttention aa = response.body();
                // A null body or non-200 status keeps the previous myPlans contents, but the
                // spinner still stops and the view state is recomputed.
                if (aa != null){
                    if (aa.status == 200){
                        // 加载成功，
                        LogUtils.log("获取我的学习计划....成功");
                        // The list contents are replaced in place before setupAdapter, so the
                        // adapter always holds this list.
                        myPlans.clear();
                        myPlans.addAll(aa.data);
                        setupAdapter();
                    }
                }
                // Stopping the spinner here, outside the status checks, keeps it from spinning
                // forever on an unexpected status.
                swipeLayout.setRefreshing(false);
                updateViewState();
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ActivitiesAttention> call, @NonNull Throwable t) {
                swipeLayout.setRefreshing(false);
                updateViewState();
            }
        });
    }

    /** 在页面中间弹出添加计划的弹窗 */
    public void showNewPopFormBottom(View view) {
        // Created once and reused; later loads change the contents of addablePlans rather than the
        // list object given here.
        if (addPlanPopup == null){
            addPlanPopup = new AddPlanPopup(this,addablePlans,popupListener);
        }
        // 获取 当前Activity 的 内容布局
        View contentPopup1 = this.findViewById(R.id.fl_content);
        // Shown centered over fl_content with no offset.
        addPlanPopup.showAtLocation(contentPopup1, Gravity.CENTER, 0, 0);
    }


    // popup选择的监听器
    private OnPlanSelectListener popupListener = new OnPlanSelectListener() {
        @Override
        public void onPlanSelect(ActivitiesAttention.DataBean process,int position) {
            // 添加计划了，view的数据也要变化
            LearningProcessActivity.this.addPlan(process.labelid,process,position);
        }
    };

    /**
     * 销毁Popup.
     */
    public void dismissPopup(){
        if (null != addPlanPopup){
            addPlanPopup.close();
        }
    }

    /** 加载可添加的计划列表*/
    public void loadAddablePlans(){
        MainPageApi apiService = RetrofitClient.getInstance().create(MainPageApi.class);
        String userId = BaseApplication.getCurrentUserId();
        // Sends the user id, a fixed "1" argument and the token; only a 200 response replaces the
        // list.
        retrofit2.Call<ActivitiesAttention> call = apiService.getAddPlanList(userId, "1",BaseApplication.getAccessToken());
        call.enqueue(new retrofit2.Callback<ActivitiesAttention>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<ActivitiesAttention> call, @NonNull Response<ActivitiesAttention> response) {
                ActivitiesAttention aa = response.body();
                if (aa != null && aa.status == 200) {
                    addablePlans.clear();
                    addablePlans.addAll(aa.data);
                    updateViewState();
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ActivitiesAttention> call, @NonNull Throwable t) {
                // On failure the lists keep their contents, and the state is recomputed from
                // whatever they hold.
                updateViewState();
            }
        });
    }


    /**
     * The four branches cover every combination of the two sizes. The add button shows exactly
     * when addablePlans is non-empty, and the error text shows only when both lists are empty. For
     * example, with 2 plans of mine and 0 addable, both are hidden.
     */
    private void updateViewState() {
        if (myPlans.size() > 0 && addablePlans.size() > 0){ // 我的计划大于0，可用添加计划也大于0
            addPlanButton.setVisibility(View.VISIBLE); // 显示 添加计划按钮
            errorText.setVisibility(View.GONE);
        }else if (myPlans.size() <=0 && addablePlans.size() > 0){ // 我的计划不存在，但是可以添加
            addPlanButton.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        }else if (myPlans.size() > 0 && addablePlans.size() <= 0){  // 有计划，添加的计划没有了
            addPlanButton.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
        }else if (myPlans.size() <=0 && addablePlans.size() <= 0){  // 都没有，显示错误提示
            addPlanButton.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first call wires the RecyclerView and listeners to myPlans; later calls only notify,
     * which is enough because myPlans is the same instance the adapter holds.
     */
    public void setupAdapter(){
        if (adapter == null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter = new LearningProcessAdapter(this,myPlans);

            // 设置监听器
            adapter.setOnPlanDeleteListener(new OnPlanDeleteListener() {
                @Override
                public void onDelete(int position,String labelid) {
                    confirmDelete(position,labelid);
                }
            });
            // 点击跳转到详情。
            adapter.setOnPlanDetailsClickListener(new OnPlanDetailsClickListener() {
                @Override
                public void onPlanDetailsClick(String title, int process, String detailsUrl, String labelid,int isSub) {
                    Intent intent = new Intent();
                    intent.setClass(LearningProcessActivity.this,LearningDetailsActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("process",process);
                    intent.putExtra("labelid",labelid);
                    intent.putExtra("detailsUrl",detailsUrl);
                    intent.putExtra("isSub",isSub);
                    LogUtils.log("title = " + title + ", proces = " + process + " , detailsUrl = " + detailsUrl);
                    startActivity(intent);
                }
            });
            // Nested scrolling is turned off, leaving scrolling to the swipe layout around the
            // list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除确认对话框
     * @param position 位置
     * */
    protected void confirmDelete(final int position,final String labelid) {
        // Deletion runs only from the positive button; the negative button's listener is empty.
        new AlertDialogBuilder(this)
                .setup()             // 开始构造
                .setMessage("删除后可能会浏览重复文章，计划的进度也会清零，确认删除吗？")
                .setPositiveButton("确认", new View.OnClickListener() {  // positive button
                    @Override
                    public void onClick(View view) {
                        deletePlan(labelid,position);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {  // negative button
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show(); 		// 显示对话框
    }

    /**
     * On status 200, the plan at position moves from myPlans back to addablePlans. Any other
     * outcome is logged and a failure toast is shown.
     */
    public void deletePlan(String plotlabelid ,final int position){
        MeApi apiService = RetrofitClient.getInstance().create(MeApi.class);
        retrofit2.Call<CommonEntity> call = apiService.postDeletePlan(BaseApplication.getCurrentUserId(),plotlabelid,BaseApplication.getAccessToken());
        call.enqueue(new retrofit2.Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                CommonEntity ce = response.body();
                if (ce != null && ce.status == 200){
                    // 删除成功
                    LogUtils.log("删除学习计划成功:");
                    // 添加可以添加的计划
                    LearningProcessActivity.this.addablePlans.add(myPlans.get(position));
                    dismissPopup();
                    LearningProcessActivity.this.myPlans.remove(position);
                    // A full notify rather than an item removal, so the adapter re-reads every
                    // position after the shift.
                    adapter.notifyDataSetChanged(); // 删除，添加
                    updateViewState();
                    // Reuses PlanAddedEvent for deletion, with only the message text telling the
                    // two apart.
                    EventBus.getDefault().post(new PlanAddedEvent("delete plan success")); // 删除了计划
                }else{
                    LogUtils.log("删除学习计划失败:" + "....");
                    Toast.makeText(BaseApplication.mAppContext, "删除失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<CommonEntity> call, @NonNull Throwable t) {
                LogUtils.log("删除学习计划 onFailure.... :" + t );
                Toast.makeText(BaseApplication.mAppContext, "删除失败", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_process;
    }

    @Override
    protected void initTitle() {
        // Unlike LearningDetailsActivity, the title here is fixed and set in initTitle.
        titleText = (TextView) titleBar.findViewById(R.id.tv_title);
        titleText.setText(R.string.me_learning_process);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both requests run concurrently and each recomputes the view state when it finishes, so the
     * last one to finish decides the final visibility.
     */
    @Override
    public void onRefresh() {

            // 隐藏加载失败的提示
            errorText.setVisibility(View.GONE);
            // 加载本页面我的计划
            loadMyPlans();
            // 加载可添加的计划。
            loadAddablePlans();
    }
}
