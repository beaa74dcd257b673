/*
 * Shows one learning plan's knowledge-point list, with a progress bar or an add button and a
 * collapsible introduction. onCreate reads the extras that LearningProcessActivity puts on its
 * intent and uses isSub to choose between the add button and the progress bar. Loading starts only
 * through onRefresh, which the swipe layout calls; onCreate and a tap on the error text both
 * trigger it by setting the layout refreshing. loadLearningPlan refills planList in place and
 * hands it to showPlanList, so the adapter and the request share one list instance.
 * addLearningPlan posts the plan and, on success, swaps the add button for the progress bar.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.config.MeApi;
import com.lanletro.www.bailitopnews.model.event.PlanAddedEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.ProcessDetails;
import com.lanletro.www.bailitopnews.module.home.me.adapter.OnPlanClickListener;
import com.lanletro.www.bailitopnews.module.home.me.adapter.PlanListAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.NumberProgress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class LearningDetailsActivity extends MeTransBaseActivity implements View.OnClickListener,OnRefreshListener{

    /**
     * Whether the introduction is currently shown in full; flipped on each tap of expandButton and
     * starts false, so the first tap expands.
     */
    boolean expanded;
    private SwipeToLoadLayout swipeLayout;
    private TextView errorText;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private PlanListAdapter adapter;
    private List<ProcessDetails.DataBean.PlanInfoBean> planList;
    private NumberProgress progressBar; // 进度条
    private View descriptionLayout; // 介绍布局
    private TextView descriptionText; // 介绍 文字
    private TextView expandButton; // 展开

    /**
     * Plan id from the "labelid" extra; used both to load the details and to add the plan.
     */
    private String labelId;

    private Button addPlanButton; // 添加计划的按钮

    private LinearLayout progressLayout; // 进度条布局

    /**
     * From the "isSub" extra, defaulting to 0: a value of 0 shows the add button and hides the
     * progress bar, and any other value does the reverse.
     */
    private int isSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        planList = new ArrayList<>();
        String title = getIntent().getStringExtra("title");
        int percent = getIntent().getIntExtra("process",0);
        String detailsUrl = getIntent().getStringExtra("detailsUrl");
        labelId = getIntent().getStringExtra("labelid");
        isSub = getIntent().getIntExtra("isSub",0);
        // Only the subscribed branch applies the incoming percent; when the add button shows, the
        // progress bar stays hidden until an add succeeds.
        if (isSub == 0){
            addPlanButton.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
        }else {
            addPlanButton.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            progressBar.setProgress(percent); // 设置进度
        }
        titleText = (TextView) titleBar.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)){
            titleText.setText(title + "学习计划");
        }
        // Shows the spinner and thereby starts the first load through onRefresh; nothing else in
        // onCreate requests data.
        swipeLayout.setRefreshing(true);
        LogUtils.log("title = " + title + ", proces = " + percent + " , detailsUrl = " + detailsUrl + ", isSub = " + isSub);
    }

    private void bindViews() {
        descriptionLayout = findViewById(R.id.description_layout);
        descriptionText = (TextView) findViewById(R.id.tv_explore_content);
        expandButton = (TextView) findViewById(R.id.expand_view);
        errorText = (TextView) findViewById(R.id.tv_load_error);
        addPlanButton = (Button) findViewById(R.id.add_plan);
        addPlanButton.setOnClickListener(this);
        progressLayout = (LinearLayout) findViewById(R.id.ll_progress);
        progressBar = (NumberProgress) findViewById(R.id.pb_details);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        errorText.setOnClickListener(this);

        // 简介 文字 点击展开全文
        descriptionText.setText("简介：\n" +
                "示例教育重磅推出\"11款留学申请学习计划\"。本项计划旨在帮助有留学目标的学子系统性完成相关留学知识点学习。主要添加步骤如下：\n" +
                "1.先在学习计划中选择自己意向的留学国家和目标学位。并点击\"列为计划\"。\n" +
                "2.系统按照您的选择，推荐你需要完成知识点相关文章。\n" +
                "3.在您阅读完文章后填写文章阅读测试来考核自己对知识点的掌握程度。\n" +
                "4.当您考核达标后，提醒您可独立进行留学申请。");
        // Caps the view at collapsedLines lines of height, for example 4 × 40px = 160px, while the
        // full text stays set.
        descriptionText.setHeight(descriptionText.getLineHeight() * collapsedLines);
        // getLineCount only reflects the wrapped text after layout, so the check is deferred until
        // the view has been measured.
        descriptionText.post(new Runnable() {
            @Override
            public void run() {
                // 文字行数超过折叠行数时才显示展开按钮
                expandButton.setVisibility(descriptionText.getLineCount() > collapsedLines ? View.VISIBLE : View.GONE);
            }
        });
        expandButton.setOnClickListener(this);
    }
    /**
     * Field initializers run at construction, so this is already 4 when onCreate calls bindViews,
     * even though it is declared below that method.
     */
    int collapsedLines = 4;
    // 加载学习计划详情 labelid 是计划id
    private void loadLearningPlan(String labelid){
        // Asks for the plan's knowledge points with the current user id and access token; the
        // result is handled on the callback, not here.
        MeApi apiService = RetrofitClient.getInstance().create(MeApi.class);
        retrofit2.Call<ProcessDetails> call = apiService.getLearningPoint(labelid, BaseApplication.getCurrentUserId(), BaseApplication.getAccessToken());
        call.enqueue(new retrofit2.Callback<ProcessDetails>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<ProcessDetails> call, @NonNull Response<ProcessDetails> response) {
                ProcessDetails lpd = response.body();
                if (lpd != null) {
                    // Only status 200 replaces the list; any other status leaves the earlier items
                    // in place and falls through to showLoadError.
                    if (lpd.status == 200) {
                        planList.clear();
                        // planInfo may be null, in which case the list stays empty and
                        // showPlanList shows no items.
                        if (lpd.data.planInfo != null) planList.addAll(lpd.data.planInfo);
                        // Runs even when the progress layout is hidden, so the bar already holds
                        // the server value if an add later makes it visible.
                        progressBar.setProgress(lpd.data.current_prog); // 刷新进度
                        showPlanList(planList);
                        swipeLayout.setRefreshing(false);
                    } else {
                        showLoadError();
                    }
                } else {
                    showLoadError();
                    if (response.code() == 401){
                            ToastUtils.show("登录过期，请重新登录");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ProcessDetails> call, @NonNull Throwable t) {
                showLoadError();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.expand_view:
                // Expanded height is one line more than the text needs. For example, with a 40px
                // line height and 9 lines the height is 40 × 9 + 40 = 400px.
                expanded = !expanded;
                if (expanded) {
                    // 展开
                    descriptionText.setHeight(descriptionText.getLineHeight() * descriptionText.getLineCount() + descriptionText.getLineHeight());
                    expandButton.setText("收起");
                } else {
                    // 收起了
                    descriptionText.setHeight(descriptionText.getLineHeight() * collapsedLines);
                    expandButton.setText("全部");
                }

                break;
            case R.id.add_plan:
                // 添加计划
                addLearningPlan(labelId);

                break;
            case R.id.tv_load_error:
                // Retrying goes through the same path as pull-to-refresh, which hides this text
                // again in onRefresh.
                swipeLayout.setRefreshing(true);
                break;
        }

    }
    // 添加计划
    private void addLearningPlan(String labelid){
        LogUtils.log("添加学习计划....开始" + labelid);
        MainPageApi apiService = RetrofitClient.getInstance().create(MainPageApi.class);
        String uid = BaseApplication.getCurrentUserId();
        String accessToken = BaseApplication.getAccessToken();
        String userType = BaseApplication.getUserType();
        String addPlanUrl = "http://api.example/app2_0/v1/plots?access-token=" + accessToken;
        // Sends the plan id, user id and user type with the token; the same endpoint is used by
        // addPlan in LearningProcessActivity.
        retrofit2.Call<CommonEntity> call = apiService.postLearningPlan(accessToken, labelid, uid, userType);
        call.enqueue(new retrofit2.Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                CommonEntity ce = response.body();
                if (ce != null) {
                    if (ce.status == 200){
                        LogUtils.log("添加学习计划....成功");
                        //  添加成功之后 进度条显示。
                        addPlanButton.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.VISIBLE);
                        ToastUtils.show("成功添加计划");
                        // Posts the same event type that LearningProcessActivity posts after
                        // adding or deleting a plan.
                        EventBus.getDefault().post(new PlanAddedEvent("add plan success"));
                    }else {
                        LogUtils.log("添加学习计划...." + ce.status + ce.message);
                        ToastUtils.show("添加计划失败");
                    }
                } else {
                    ToastUtils.show("添加计划失败");
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<CommonEntity> call, @NonNull Throwable t) {
                LogUtils.log(t);
                ToastUtils.show("添加计划失败");
            }
        });
    }

    /**
     * The error text appears only when nothing has been loaded yet; a failed refresh after a
     * successful one keeps the old list visible.
     */
    private void showLoadError() {
        swipeLayout.setRefreshing(false);
        if (planList == null || planList.size() <=0 ){
            errorText.setVisibility(View.VISIBLE);
        }
    }


    // 展示学习计划的知识点列表
    public void showPlanList(List<ProcessDetails.DataBean.PlanInfoBean> plans){
        // The first call builds the RecyclerView around the given list. Later calls only notify,
        // which relies on the caller passing the same planList instance that was mutated in place.
        if (adapter == null){
            recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter = new PlanListAdapter(plans);
            adapter.setOnPlanClickListener(new OnPlanClickListener() {
                @Override
                public void onPlanClick(String knId) {
                    LogUtils.log("onItemClick....." + knId);
                    Intent intent = new Intent(LearningDetailsActivity.this, PlanActivity.class);
                    // Passes the knowledge-point id under the "title" key, which is the key
                    // PlanActivity receives it by.
                    intent.putExtra("title",knId);
                    startActivity(intent);
                }
            });
            recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_details;
    }

    /**
     * Empty here; the title is set in onCreate from the intent instead.
     */
    @Override
    protected void initTitle() {

    }

    @Override
    public void onRefresh() {
            errorText.setVisibility(View.GONE);
            loadLearningPlan(labelId);
    }
}
