/*
 * Shows one learning plan: a header with the plan's title, thumbnail, description and subscriber
 * count, above a paged list of its articles with pull-to-refresh and load-more. onCreate reads the
 * plan id and count from the launching Intent, then fires two separate Retrofit requests.
 * loadPlanTitle fills the header fields and the subscribe button, while loadDetails fetches one
 * page of articles that parseDetails appends to the shared lists. A page-1 response builds the
 * RecyclerView adapter and later pages only notify it. Adding the plan posts a PlanAddedEvent that
 * this activity also receives, and it answers with a full refresh.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.event.PlanAddedEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.model.netentities.PlanTitle;
import com.lanletro.www.bailitopnews.module.home.main.adapter.PlanDetailsAdapter;
import com.lanletro.www.bailitopnews.module.home.main.adapter.ArticleClickListener;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscribeDetailsActivity extends NewsTransBaseActivity implements View.OnClickListener ,
        OnRefreshListener, OnLoadMoreListener {

    private PlanDetailsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The 1-based page last requested: onLoadMore raises it, onRefresh resets it to 1, and a
     * failed later page steps it back by one so the next load-more retries that page.
     */
    private int page;
    private String labelId;
    /**
     * Subscriber count as the Intent string carried it; it is never updated locally, so every
     * incremented count shown is computed from this original value.
     */
    private String addNum;
    private String isPlan;
    /**
     * Articles of every page loaded so far, kept index-aligned with imgCounts, so entry i of both
     * belongs to the same article; cleared only when a page-1 response arrives.
     */
    private ArrayList<MainNewsDetails.DataEntity.NewsData> articles;
    /**
     * Page count from the last successful response; it stays 0 until then, so onLoadMore reports
     * nothing more before any page has loaded.
     */
    private int totalPage;
    /**
     * Read only by the log line in loadDetails.
     */
    private String wholeUrl;
    private SwipeToLoadLayout swipeLayout;
    private ArrayList<Integer> imgCounts;
    /**
     * Header fields filled by loadPlanTitle; null until that request succeeds.
     */
    private String description;
    private String title;
    private String thumbUrl;
    private String isStart;


    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_subscribe)
    Button btnSubscribe;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.email_login_form)
    LinearLayout emailLoginForm;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.no_intent_layout)
    RelativeLayout no_intenet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The dialog stays up until a loadDetails callback dismisses it, which happens on success,
        // error status and failure alike.
        showLoadingDialog();
        // Registered here and unregistered in onDestroy, so addPlanSuccess receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);

        // Checked only once, here; refreshing does not revisit the chosen visibility.
        refreshNetworkState();

        page = 1;
        articles = new ArrayList<>();
        imgCounts = new ArrayList<>();

        addNum = getIntent().getStringExtra("add_num");
        if (addNum != null) {
            tvAddNum.setText(addNum + "人已列为计划");
        } else {
            tvAddNum.setText("0" + "人已列为计划");
        }
        isPlan = getIntent().getStringExtra("isplan");
        labelId = getIntent().getStringExtra("labelid");
        LogUtils.log("getIntent().getStringExtra(labelid);" + labelId);
        //获取计划标题列表
        loadPlanTitle(labelId);
        // The header fields are still null at this point, so this first bind shows an empty
        // header; loadPlanTitle binds again when its response arrives.
        bindHeader();
        wholeUrl = labelId;

        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        // The callbacks of loadDetails dereference swipeLayout, so it must be looked up and wired
        // before the first request is fired.
        loadDetails(page);
    }

    private void refreshNetworkState() {
        if (NetworkUtils.isNetworkAvailable()) {
            emailLoginForm.setVisibility(View.VISIBLE);
            no_intenet.setVisibility(View.GONE);
        } else {
            emailLoginForm.setVisibility(View.GONE);
            no_intenet.setVisibility(View.VISIBLE);
        }
    }

    private void bindHeader() {

        ImageLoader.load(BaseApplication.mAppContext, ivImage, thumbUrl);
        tvTitle.setText(title);
        // The view named for a time displays the plan's description.
        tvTime.setText(description);
    }

    //表头计划标题更新
    private void loadPlanTitle(String id) {

        MainPageApi mainPageApi = RetrofitClient.getRetrofit().create(MainPageApi.class);
        String userId = BaseApplication.getCurrentUserId();
        String type = BaseApplication.getUserType();
        Call <PlanTitle> call = mainPageApi.getPlanTitle(id, BaseApplication.getAccessToken(), userId, type);
        call.enqueue(new Callback <PlanTitle>() {
            @Override
            public void onResponse(Call <PlanTitle> call, Response <PlanTitle> response) {
                // Only a 200 status updates the header; any other status or a network failure
                // leaves the previous header and button untouched.
                if (response.body() != null && response.body().status == 200) {
                    title = response.body().data.title;
                    thumbUrl = response.body().data.small_thumb;
                    description = response.body().data.description;
                    isStart = response.body().data.isstart;

                    // Runs before bindHeader; a flag of "1" locks the button as already added.
                    updateSubscribeButton(isStart);

                    bindHeader();
                }
            }

            @Override
            public void onFailure(Call <PlanTitle> call, Throwable t) {
            }
        });
    }

    private void updateSubscribeButton(String startFlag) {
        //如果这个计划已经添加进去，则替换添加按钮
        if (startFlag.equals("1")) {
            btnSubscribe.setText("已添加");
            btnSubscribe.setClickable(false);
            btnSubscribe.setEnabled(false);
            btnSubscribe.setBackground(getResources().getDrawable(R.drawable.btn_process_selector1));
        } else {
            btnSubscribe.setText("+计划");
        }
    }


    /**
     * Callbacks compare the page parameter with the field, so a failure rolls the counter back
     * only if no newer request has moved it. Example: load-more raises page to 3; if page 3 then
     * fails while the field is still 3, it returns to 2.
     */
    public void loadDetails(int page) {

        LogUtils.log("getJsonFormServer.... : + wholeUrl" + wholeUrl);

        MainPageApi mainPageApi = RetrofitClient.getRetrofit().create(MainPageApi.class);
        String userID = BaseApplication.getCurrentUserId();
        String userType = BaseApplication.getUserType();
        Call <MainNewsDetails> call;
        call = mainPageApi.getPlansDetails(userType, userID, labelId, String.valueOf(page));
        call.enqueue(new Callback <MainNewsDetails>() {
            @Override
            public void onResponse(Call <MainNewsDetails> call, Response <MainNewsDetails> response) {
                // Stops both swipe indicators and the dialog for any non-200 outcome; the success
                // branch below handles 200 separately.
                if (response.body() == null || response.body().status != 200) {
                    swipeLayout.setLoadingMore(false);
                    swipeLayout.setRefreshing(false);
                    dismissLoadingDialog();
                    if (page > 1 && SubscribeDetailsActivity.this.page == page) {
                        SubscribeDetailsActivity.this.page = page - 1;
                    }
                }
                if (response.body() != null) {
                    if (response.body().status == 200) {
                        dismissLoadingDialog();
                        swipeLayout.setLoadingMore(false);
                        swipeLayout.setRefreshing(false);
                        // The lists are cleared only once a page-1 response is in hand, so a
                        // failed refresh keeps the old list on screen.
                        if (page == 1) {
                            articles.clear();
                            imgCounts.clear();
                        }
                        LogUtils.log("详细返回成功.... : + " + response.body().toString());
                        // The body is serialised back to JSON and parseDetails re-parses it,
                        // yielding a fresh MainNewsDetails built from the same data.
                        String jsonString = new Gson().toJson(response.body());
                        parseDetails(jsonString);
                    } else {
                        dismissLoadingDialog();
                        LogUtils.log("详细返回失败.... : + " + response.body().message + response.body().status);
                    }
                }
            }

            @Override
            public void onFailure(Call <MainNewsDetails> call, Throwable t) {
                LogUtils.log("详细返回失败.... : + " + t);
                // Same rollback as for a non-200 response: only for pages above 1, and only if the
                // field still names this request's page.
                if (page > 1 && SubscribeDetailsActivity.this.page == page) {
                    SubscribeDetailsActivity.this.page = page - 1;
                }
                swipeLayout.setLoadingMore(false);
                swipeLayout.setRefreshing(false);
                dismissLoadingDialog();
            }
        });
    }


    public void parseDetails(String jsonDetailString) {
        MainNewsDetails mainNewsDetail = new Gson().fromJson(jsonDetailString, MainNewsDetails.class);
        //计算有多少个页面
        if (mainNewsDetail.data != null) {
            // Each article's img_count is stored at the same index in imgCounts through
            // Integer.valueOf.
            totalPage = mainNewsDetail.data.totalPage;
            for (int j = 0; j < mainNewsDetail.data.article_list.size(); j++) {
                articles.add(mainNewsDetail.data.article_list.get(j));
                imgCounts.add(Integer.valueOf(mainNewsDetail.data.article_list.get(j).img_count));
            }
        }
        // This uses the page field, not the page that was requested. Page 1 builds a new layout
        // manager and adapter; any other page relies on an adapter from an earlier page-1 load and
        // only tells it the lists grew.
        if (page == 1) {
            showArticles(articles, imgCounts);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void showArticles(ArrayList<MainNewsDetails.DataEntity.NewsData> articles, ArrayList<Integer> imgCounts) {
        // A new manager and adapter are created on every page-1 load, including each refresh.
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new PlanDetailsAdapter(articles, imgCounts, this);

        // Forwards the clicked article's fields to NewsDetailsActivity as extras, and adds
        // isVisiable and isLearningPlan set to true.
        adapter.setOnArticleClickListener(new ArticleClickListener() {
            @Override
            public void onArticleClick(String url, String aid, String labelid, String attr, String title, String add_num, String small_thumb, String isstart, String favorites, String articleTitle) {
                Intent intent = new Intent();
                intent.setClass(SubscribeDetailsActivity.this, NewsDetailsActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("labelid", labelid);
                intent.putExtra("aid", aid);
                intent.putExtra("attr", attr);
                intent.putExtra("title", title);
                intent.putExtra("add_num", add_num);
                intent.putExtra("small_thumb", small_thumb);
                intent.putExtra("isstart", isstart);
                intent.putExtra("articleTitle", articleTitle);
                intent.putExtra("favorites", favorites);
                intent.putExtra("isVisiable", true);
                intent.putExtra("isLearningPlan", true);
                startActivity(intent);
            }
        });
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subscribe_details;
    }


    //按键监听
    @Override
    @OnClick({R.id.btn_back, R.id.btn_subscribe, R.id.tv_title})
    public void onClick(View v) {
        switch (v.getId()) {

            //点击两个头标题都可以返回
            case R.id.btn_back:
            case R.id.tv_title:
                finish();
                break;

            //点击“+计划”关注
            case R.id.btn_subscribe:
                // A logged-out user is sent to SignActivity with a fade and nothing is posted; the
                // button has to be pressed again after signing in.
                if (!BaseApplication.isLogined()) {//检测是否已经登录账号
                    Intent intent = new Intent();
                    intent.setClass(SubscribeDetailsActivity.this, SignActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                }

                addLearningPlan(labelId);
                break;

            default:
                break;
        }
    }

    //添加学习计划
    private void addLearningPlan(String labelId) {
        LogUtils.log("添加学习计划....开始" + labelId);
        MainPageApi mainPageApi = RetrofitClient.getRetrofit().create(MainPageApi.class);
        String userId = BaseApplication.getCurrentUserId();
        Call <CommonEntity> call = mainPageApi.postLearningPlan(BaseApplication.getAccessToken(), labelId, userId, BaseApplication.getUserType());
        call.enqueue(new Callback <CommonEntity>() {
            @Override
            public void onResponse(Call <CommonEntity> call, Response <CommonEntity> response) {
                // Only a 200 status changes the UI; failures are silent and leave the button
                // enabled.
                if (response.body() != null && response.body().status == 200) {
                    LogUtils.log("添加学习计划....成功");
                    btnSubscribe.setClickable(false);
                    btnSubscribe.setBackground(getResources().getDrawable(R.drawable.btn_process_selector1));
                    btnSubscribe.setText("已添加");
                    btnSubscribe.setEnabled(false);
                    // a missing count is shown as 0 in onCreate
                    tvAddNum.setText((addNum != null ? Integer.valueOf(addNum) : 0) + 1 + "人已列为计划");
                    // Every registered subscriber receives it, this activity included, which
                    // reloads its list and header in response.
                    EventBus.getDefault().post(new PlanAddedEvent("add plan success"));
                    ToastUtils.showToast(BaseApplication.mAppContext, getString(R.string.add_plan_success));
                }
            }

            @Override
            public void onFailure(Call <CommonEntity> call, Throwable t) {
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Example: totalPage 3 and page 2 make page 3 and load it; at page 3 the toast shows and
        // the indicator is stopped here, since no request will stop it.
        if (totalPage > page) {
            page = page + 1;
            loadDetails(page);
        } else {
            Toast.makeText(BaseApplication.mAppContext, "已经没有更多了", Toast.LENGTH_SHORT).show();
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page first makes the page-1 response clear the lists and rebuild the adapter;
        // the header is reloaded at the same time.
        page = 1;
        loadDetails(page);
        loadPlanTitle(labelId);
    }


    /**
     * POSTING delivers on the posting thread, so the event posted by addLearningPlan runs this
     * method inside that EventBus.post call.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void addPlanSuccess(PlanAddedEvent event) {
        onRefresh();
        // Computed from the original Intent count, so repeated events keep showing the same
        // number.
        tvAddNum.setText("已有" + ((addNum != null ? Integer.valueOf(addNum) : 0) + 1) + "人添加");
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops further events; adapter stays null if no page-1
        // response ever succeeded, hence the check before release.
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }
}
