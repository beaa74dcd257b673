/*
 * Shows the user's point balance, a header of optional tasks that earn points, and a paged list of
 * point transactions. The presenter answers two requests on their own: user reward info arrives in
 * showUserReward and transaction pages arrive in showRewardDetail. refreshViews builds the screen
 * only once both have arrived. Scrolling idle onto the last row calls loadNextPage, which asks for
 * the page after lastPage while totalPage is larger; isLoadingMore blocks duplicate requests.
 * EventBus events are received between onCreate and onDestroy: setting a password or binding a
 * phone grants a reward through RewardManager, and a RewardSuccessEvent reloads everything from
 * page 1.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.event.BindEvent;
import com.lanletro.www.bailitopnews.model.event.RewardSuccessEvent;
import com.lanletro.www.bailitopnews.model.event.SetPwdEvent;
import com.lanletro.www.bailitopnews.model.netentities.MyRewardDetailEntity;
import com.lanletro.www.bailitopnews.model.netentities.SingleRewardBean;
import com.lanletro.www.bailitopnews.model.netentities.UserInfoRewardEntity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.RewardPresenter;
import com.lanletro.www.bailitopnews.module.home.me.view.RewardView;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.RewardDetailAdapter;
import com.lanletro.www.bailitopnews.module.login.ResetPasswordActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.widget.RewardUserInfoItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.umeng.analytics.MobclickAgent;

public class MyRewardDetailActivity extends BaseTransActivity implements RewardView {

    @BindView(R.id.ll_user_info_root)
    LinearLayout llUserInfoRoot;
    @BindView(R.id.rv_reward_detail)
    RecyclerView rvRewardDetail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_point)
    TextView tvTotalPoint;
    @BindView(R.id.item_user_info)
    RewardUserInfoItem itemUserInfo;
    @BindView(R.id.item_set_password)
    RewardUserInfoItem itemSetPassword;
    @BindView(R.id.item_bind_phone)
    RewardUserInfoItem itemBindPhone;
    @BindView(R.id.item_bind_weixin)
    RewardUserInfoItem itemBindWeixin;
    @BindView(R.id.item_bind_qq)
    RewardUserInfoItem itemBindQq;
    @BindView(R.id.tv_go_rank)
    TextView tvGoRank;
    /**
     * Created on the first updateViews and reused afterwards; it holds the same rewardDetails
     * list, so notifyDataSetChanged sees changes made to that list in place.
     */
    private RewardDetailAdapter rewardAdapter;
    /**
     * Starts as the session's cached balance and is replaced by the balance in each detail
     * response.
     */
    private String totalPoint;
    private RewardPresenter presenter;
    /**
     * Stays null until showUserReward runs; refreshViews waits for it.
     */
    private UserInfoRewardEntity userInfo;
    /**
     * After a first-page response, element 0 is a synthetic header row (asHeader true), followed
     * by the entries of every loaded page in order.
     */
    private List<MyRewardDetailEntity.Data.RewardDetailBean> rewardDetails;

    /**
     * lastPage is the last page that was actually shown, pageIndex is the page being requested,
     * and totalPage comes from the latest response. Example: with lastPage 2 and totalPage 3, page
     * 3 is requested; once lastPage reaches 3, loading stops.
     */
    private int lastPage = 1;
    private int pageIndex = 1;
    private int totalPage = 1;

    /**
     * Set when a scroll starts a load; cleared when a page arrives, when hideLoading runs, or when
     * no page is left.
     */
    private boolean isLoadingMore;
    /**
     * Starts true. setupItem ANDs in each item's dependsOwner, so it stays true only while every
     * item is already done; updateViews sets it back to true before configuring the items.
     */
    private boolean isInfoHidden = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setLightModeUnable();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reward_details);
        // Views must be bound before initView uses them, and the EventBus registration here is
        // undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        loadData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        tvTitle.setText("积分余额");
        totalPoint = UserSession.INSTANCE.getRewardBalance();
        // Shows "?" until a balance is known, because the session may not have cached one yet.
        tvTotalPoint.setText(TextUtils.isEmpty(totalPoint) ? "?" : totalPoint);
        presenter = new RewardPresenter(this);
        rvRewardDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with a header plus 20 rows the count is 21, so loading starts when the
                // scroll stops with row 20 visible and no load is already running.
                if (!isLoadingMore && layoutManager != null
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    isLoadingMore = true;
                    loadNextPage();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after setContentView, so the status bar is made transparent once
        // the layout exists.
        updateStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 加载页面数据
     */
    private void loadData() {
        // Both requests start at once; nothing is drawn until both have answered, because
        // refreshViews checks for both results.
        showLoadingDialog();
        presenter.loadUserReward();
        loadRewardDetails();
    }

    /**
     * 加载积分详情
     */
    private void loadRewardDetails() {
        // Only the first page blocks the screen with a dialog; later pages load quietly while the
        // user scrolls.
        if (pageIndex == 1) {
            showLoadingDialog();
        }
        // The page size is fixed at 20, the same size the RewardSuccessEvent reload requests.
        presenter.loadRewardDetail(pageIndex, 20);
    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        if (totalPage > lastPage) {
            // The next page comes from lastPage, not pageIndex, so a failed request is retried.
            // Example: lastPage 1, a request for page 2 fails, and the next scroll asks for page 2
            // again.
            pageIndex = lastPage + 1;
            LogUtil.logObject("加载更多：" + pageIndex);
            loadRewardDetails();
        } else {
            isLoadingMore = false;
            LogUtil.logObject("已加载全部");
        }
    }

    @Override
    public void showUserReward(UserInfoRewardEntity entity) {
        userInfo = entity;
        refreshViews();
    }

    @Override
    public void showLoading() {
        showLoadError();
    }

    @Override
    public void showRewardDetail(MyRewardDetailEntity entity) {
        // A first-page response rebuilds the list. Clearing the existing list instead of replacing
        // it keeps the adapter pointing at the list it already holds.
        if (pageIndex == 1) {
            if (rewardDetails == null) {
                rewardDetails = new ArrayList<>();
            } else {
                rewardDetails.clear();
            }
            MyRewardDetailEntity.Data.RewardDetailBean header = new MyRewardDetailEntity.Data.RewardDetailBean();
            header.asHeader = true;
            rewardDetails.add(header);
        }
        totalPoint = entity.data.balance;
        totalPage = entity.data.paging.totalPage;
        // lastPage moves only when a page actually arrives, which the retry in loadNextPage relies
        // on.
        lastPage = pageIndex;
        rewardDetails.addAll(entity.data.data);
        refreshViews();
        isLoadingMore = false;
    }

    @Override
    public void hideLoading() {
        showLoadError();
        // Clearing the flag lets a later scroll to the bottom try the load again.
        isLoadingMore = false;
    }

    private void refreshViews() {
        if (userInfo != null && rewardDetails != null) {
            updateViews();
        }
    }

    private void updateViews() {
        // The balance and the task header change only on a first-page load; later pages only
        // extend the list.
        if (pageIndex == 1) {
            tvTotalPoint.setText(totalPoint);
            UserInfoRewardEntity.UserData userData = userInfo.data;
            // When the main reward switch is off, the whole task section is hidden and none of the
            // items are set up.
            if (!RewardManager.INSTANCE.isMainSwitchOn()) {
                llUserInfoRoot.setVisibility(View.GONE);
            } else {
                isInfoHidden = true;
                // Each third argument is true when the task is already done, either because the
                // server flag is "1" or because the session shows it done. For example, a
                // non-empty session phone hides the bind-phone item.
                setupItem(itemUserInfo, "personalDetails", "1".equals(userData.pim));
                setupItem(itemSetPassword, "setPassword", "1".equals(userData.isPasswordPublic) || UserSession.INSTANCE.hasPassword());
                setupItem(itemBindPhone, "setPhone", "1".equals(userData.isMobilePublic) || !TextUtils.isEmpty(UserSession.INSTANCE.getPhone()));
                setupItem(itemBindWeixin, "setWechat", "1".equals(userData.isWeixinPublic) || UserSession.INSTANCE.isWeixinBound());
                setupItem(itemBindQq, "setQq", "1".equals(userData.isQQPublic) || UserSession.INSTANCE.isQQBound());
                // The section hides only when every task is done. Items hidden only because their
                // reward is missing or disabled do not count toward this.
                if (isInfoHidden) {
                    llUserInfoRoot.setVisibility(View.GONE);
                } else {
                    llUserInfoRoot.setVisibility(View.VISIBLE);
                }
            }

        }
        if (rewardAdapter == null) {
            rewardAdapter = new RewardDetailAdapter(this, rewardDetails);
            rvRewardDetail.setLayoutManager(new LinearLayoutManager(this));
            rvRewardDetail.setAdapter(rewardAdapter);
        } else {
            rewardAdapter.notifyDataSetChanged();
        }
        // The dialog is dismissed only after the views are filled, so a partial screen is never
        // shown without it.
        dismissLoadingDialog();
    }

    /**
     * 配置 积分明细首部的小项
     *
     * @param item         小项View
     * @param key          奖励项的key
     * @param dependsOwner 为true时隐藏该项
     */
    private void setupItem(RewardUserInfoItem item, String key, boolean dependsOwner) {
        // With no reward bean for the key, the item is hidden.
        SingleRewardBean bean = RewardManager.INSTANCE.getSingleReward(key);
        if (bean == null) {
            item.setVisibility(View.GONE);
        } else {
            // The item is hidden if the task is done or the reward is disabled. Example: amount 10
            // gives the text "奖励+10", which is set even when the item is hidden.
            item.setVisibility(dependsOwner || !bean.isEnable() ? View.GONE : View.VISIBLE);
            item.setPointText("奖励+" + bean.amount);
        }
        isInfoHidden = isInfoHidden && dependsOwner;
    }

    /**
     * 显示加载失败
     */
    private void showLoadError() {
        dismissLoadingDialog();
        ToastUtils.showLongToast("获取积分明细失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("积分余额页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("积分余额页面");
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed so no callback reaches views after destroy, and the
        // EventBus registration made in onCreate is removed.
        dismissLoadingDialog();
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_go_rank, R.id.item_user_info, R.id.item_set_password, R.id.item_bind_phone, R.id.item_bind_weixin
            , R.id.item_bind_qq, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_rank:
                //跳转我的排名
                openActivity(RewardRankingActivity.class);
                break;
            case R.id.item_user_info:
                openActivity(PersonalSettingActivity.class);
                break;
            case R.id.item_set_password:
                openActivity(ResetPasswordActivity.class);
                break;
            case R.id.item_bind_phone:
                openActivity(BindPhoneNumActivity.class);
                break;
            case R.id.item_bind_weixin:
            // WeChat and QQ binding both open the same account-security screen.
            case R.id.item_bind_qq:
                openActivity(AccountSecurityActivity.class);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private void openActivity(Class activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     * 设置密码成功后
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SetPwdEvent event) {
        LogUtil.logObject("设置密码事件: " + event);
        // Only grants the reward; the screen refreshes later, in the RewardSuccessEvent handler.
        hideSettingItem("setPassword");
    }

    /**
     * 绑定手机号成功后
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(BindEvent event) {
        // Only the "bindPhone" message is acted on; any other bind message is ignored.
        if (event.getMessage().equals("bindPhone")) {
            hideSettingItem("setPhone");
        }
    }

    private void hideSettingItem(String itemKey) {
        // Changes no view directly; it asks RewardManager to grant the reward registered under
        // itemKey.
        RewardManager.INSTANCE.grantReward(itemKey);
    }

    @Subscribe
    public void onEvent(RewardSuccessEvent event) {
        LogUtil.logObject("获取积分成功 刷新积分明细 " + event);
        // Resetting to page 1 makes showRewardDetail rebuild the list and updateViews redo the
        // header; no loading dialog is shown for this reload.
        pageIndex = 1;
        presenter.loadUserReward();
        presenter.loadRewardDetail(pageIndex, 20);
    }
}
