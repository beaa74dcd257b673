/*
 * Shows the points leaderboard. The header area starts with the user's nickname, avatar and total
 * points from UserSession, and a RewardRankingPresenter is asked for the ranking. The reply comes
 * back through the RewardRankingView callbacks showRanking or onRankingEmpty. A loading dialog
 * covers the request, and both callbacks dismiss it. showRanking puts a header entry first,
 * followed by the returned accounts, and the adapter keeps working on the same list instance
 * across refreshes.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.netentities.RewardRankingEntity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.RewardRankingPresenter;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.RewardRankingAdapter;
import com.lanletro.www.bailitopnews.module.home.me.view.RewardRankingView;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RewardRankingActivity extends BaseTransActivity implements RewardRankingView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_my_ranking)
    TextView tvMyRanking;
    @BindView(R.id.tv_total_point)
    TextView tvTotalPoint;
    @BindView(R.id.rv_reward_ranking)
    RecyclerView rvRewardRanking;

    private RewardRankingPresenter presenter;
    /**
     * The adapter is given this exact list, so refreshes must clear and refill it in place rather
     * than assign a new list.
     */
    private List<RewardRankingEntity.Data.RankingUser> rankingList = new ArrayList<>(21);
    private RewardRankingAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setLightModeUnable();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_ranking);
        ButterKnife.bind(this);
        initViews();
        loadRanking();
    }


    private void initViews() {
        tvTitle.setText("积分排行榜");
        String totalPoint = UserSession.INSTANCE.getTotalPoint();
        // An empty stored total shows "?" until a ranking reply with myRank replaces it with the
        // balance.
        tvTotalPoint.setText(TextUtils.isEmpty(totalPoint) ? "?" : totalPoint);
        String nickname = UserSession.INSTANCE.getNickname();
        tvNickname.setText(nickname);
        String avatar = UserSession.INSTANCE.getAvatar();
        ImageLoader.loadCircleAvatar(BaseApplication.mAppContext, avatar, ivAvatar);
    }

    /**
     * Runs after setContentView installs the layout and passes 0 to the base class's
     * updateStatusBarColor.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        updateStatusBarColor(0);
    }

    private void loadRanking() {
        showLoadingDialog();
        // The presenter is created lazily and kept, so onDestroy can cancel its request.
        if (presenter == null) {
            presenter = new RewardRankingPresenter(this);
        }
        presenter.requestRewardRanking();
    }

    @Override
    public void showRanking(RewardRankingEntity rewardRankingEntity) {
        //显示我的排名信息
        RewardRankingEntity.Data.MyRank myRank = rewardRankingEntity.data.myRank;
        // Without myRank, the rank and balance views keep their earlier text.
        if (myRank != null) {
            tvMyRanking.setText(myRank.rank);
            tvTotalPoint.setText(myRank.balance);
        }
        //显示列表
        RewardRankingEntity.Data.RankingUser header = new RewardRankingEntity.Data.RankingUser();
        header.asHeader = true;
        rankingList.clear();
        rankingList.add(header);
        if (rewardRankingEntity.data.accounts != null) {
            rankingList.addAll(rewardRankingEntity.data.accounts);
        }
        // The first reply installs the layout manager and adapter; later replies only notify the
        // adapter that the list was refilled.
        if (adapter == null) {
            adapter = new RewardRankingAdapter(this, rankingList);
            rvRewardRanking.setLayoutManager(new LinearLayoutManager(this));
            rvRewardRanking.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        dismissLoadingDialog();

    }

    @Override
    public void onRankingEmpty() {
        dismissLoadingDialog();
        ToastUtils.showToast("获取积分排行榜失败");
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("积分排行榜页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("积分排行榜页面");
    }


    @Override
    protected void onDestroy() {
        // A request still running is cancelled here, and the dialog is dismissed in case neither
        // callback ever ran.
        dismissLoadingDialog();
        if (presenter != null) {
            presenter.cancel();
        }
        super.onDestroy();
    }

    @OnClick(value = {R.id.iv_back, R.id.tv_go_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_go_rank:
                startActivity(new Intent(this, RewardRulesActivity.class));
                break;
            default:
                break;
        }
    }
}
