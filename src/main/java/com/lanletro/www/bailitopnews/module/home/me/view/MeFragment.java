/*
 * Builds the personal "me" page: it shows the signed-in user's name, VIP mark, signature, reward
 * points and avatar from UserSession, or a sign-in prompt when nobody is signed in, and routes
 * each menu tap to a HomeActivity method. refreshUserInfo sets the whole header; EventBus events
 * and presenter callbacks redraw either all of it or one part. Each onResume asks the token-login
 * and reward presenters for fresh data, and onPause releases and cancels them.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.model.event.AvatarEvent;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.NickNameEvent;
import com.lanletro.www.bailitopnews.model.event.PersonalSignEvent;
import com.lanletro.www.bailitopnews.model.netentities.MyRewardPointEntity;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.MyRewardPointPresenter;
import com.lanletro.www.bailitopnews.module.login.presenter.TokenLoginPresenter;
import com.lanletro.www.bailitopnews.module.login.view.TokenLoginView;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.widget.MeCommonItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我
 */

public class MeFragment extends HomeBaseFragment implements RewardPointView, TokenLoginView {
    @BindView(R.id.iv_avatar)
    ImageView ivMyIcon;
    @BindView(R.id.btn_login_name)
    TextView tvLoginName;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.me_report)
    MeCommonItem meReport;
    @BindView(R.id.me_setting)
    MeCommonItem meSetting;

    @BindView(R.id.tv_reward_point)
    TextView tvRewardPoint;

    /**
     * Kept so onDestroy can clear the view bindings and click listeners made in onViewCreated.
     */
    Unbinder unbinder;

    /**
     * Both presenters are created lazily on the first signed-in resume and reused after onPause
     * has released them.
     */
    private TokenLoginPresenter loginPresenter;

    private MyRewardPointPresenter rewardPresenter;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Subscribes to EventBus so login, nickname and signature events reach this fragment, binds
     * the views on rootView and paints the header.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tag = "我页面";
        // Register event firstly
        EventBus.getDefault().register(this);

        // Binding has to happen before refreshUserInfo, which writes to the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        refreshUserInfo();
    }

    /**
     * Redraws the whole header from UserSession, then refreshes the report label and the settings
     * badge whether or not someone is signed in.
     */
    private void refreshUserInfo() {
        if (BaseApplication.isLogined()) {
            tvSign.setVisibility(View.VISIBLE);

            String nickName = UserSession.INSTANCE.getNickName();
            String vipLevel = UserSession.INSTANCE.getVipLevel();
            String sign = UserSession.INSTANCE.getSign();

            // set user nick name
            tvLoginName.setText(TextUtils.isEmpty(nickName) ? "暂无昵称" : nickName);
            // show vip label if user is vip
            tvLoginName.setCompoundDrawablesWithIntrinsicBounds(null, null
                    , TextUtils.isEmpty(vipLevel) ? null : getResources().getDrawable(R.drawable.icon_vip)
                    , null);

            // An empty signature shows the "暂无签名" placeholder, just as an empty nickname shows
            // "暂无昵称" above.
            tvSign.setText(TextUtils.isEmpty(sign) ? "暂无签名" : sign);

            //如果积分开关打开,才展示积分数值;
            if (RewardManager.INSTANCE.isMainSwitchOn()) {
                // get my reward point
                String rewardPoint = UserSession.INSTANCE.getRewardPoint();
                // An empty stored value shows "我的积分", otherwise "积分" plus the value, e.g. "120"
                // gives "积分120"; with the main switch off the row is hidden.
                tvRewardPoint.setVisibility(View.VISIBLE);
                tvRewardPoint.setText(TextUtils.isEmpty(rewardPoint) ? "我的积分" : "积分" + rewardPoint);
            } else {
                tvRewardPoint.setVisibility(View.GONE);
            }

            // load user avatar from local first
            loadLocalAvatar();
        } else {
            // Signed-out state: sign-in prompt, no VIP mark, default avatar, and both signature
            // and points hidden.
            tvLoginName.setText("点击登录");
            tvLoginName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ImageLoader.loadCircleResource(BaseApplication.mAppContext, R.drawable.ic_default_avater, ivMyIcon);

            tvSign.setVisibility(View.GONE);
            tvRewardPoint.setVisibility(View.GONE);
        }

        refreshReportItem();
        refreshSettingBadge();
    }

    /**
     * Reads "查看报告" when the session has a report and "未测评" otherwise.
     */
    private void refreshReportItem() {
        if(UserSession.INSTANCE.hasReport()) {
            meReport.setText("查看报告");
        } else {
            meReport.setText("未测评");
        }
    }

    /**
     * Shows the settings badge only when the "new_version" preference is true; a missing
     * preference counts as false.
     */
    private void refreshSettingBadge(){
        boolean hasNewVersion = PrefsUtils.getBoolean(BaseApplication.mAppContext,"new_version",false);
        if (hasNewVersion){
            meSetting.setBadgeVisibility(View.VISIBLE);
        }else {
            meSetting.setBadgeVisibility(View.GONE);
        }
    }

    /**
     * Lighter refresh for NickNameEvent; unlike refreshUserInfo it sets the nickname as stored,
     * without the empty-name placeholder or VIP mark.
     */
    private void refreshLoginName() {
        if (BaseApplication.isLogined()) {
            String nickName = UserSession.INSTANCE.getNickName();
            tvLoginName.setText(nickName);
        } else {
            tvLoginName.setText("点击登录");
        }
    }

    /**
     * Updates only the signature for PersonalSignEvent, and only when signed in; when signed out
     * the text is left as it was.
     */
    private void refreshSign() {
        if (BaseApplication.isLogined()) {
            String sign = UserSession.INSTANCE.getSign();

            if (TextUtils.isEmpty(sign)) {
                tvSign.setText("暂无签名");
            } else {
                tvSign.setText(sign);
            }
        }
    }

    /**
     * Single handler for all fifteen bound menu views; the cast requires the host activity to be a
     * HomeActivity, and an unlisted id does nothing.
     */
    @OnClick({R.id.ll_user_login, R.id.tv_reward_point,
            R.id.me_course_download, R.id.me_doc_download, R.id.me_test_paper,
            R.id.me_homework, R.id.me_course_qa, R.id.me_my_coupon, R.id.me_53_kf, R.id.me_report,
            R.id.me_my_order, R.id.me_collection, R.id.me_history, R.id.me_setting, R.id.me_feedback})
    public void onViewClicked(View view) {
        HomeActivity homeActivity = (HomeActivity) activity;
        switch (view.getId()) {
            // The header row opens personal settings; every case forwards to exactly one
            // HomeActivity method.
            case R.id.ll_user_login:
                homeActivity.openPersonalSetting();
                break;
            case R.id.tv_reward_point:
                homeActivity.openMyRewards();
                break;
            case R.id.me_course_download:
                homeActivity.openCourseDownload();
                break;
            case R.id.me_doc_download:
                homeActivity.openMyDocs();
                break;
            case R.id.me_test_paper:
                homeActivity.openMyTestPapers();
                break;
            case R.id.me_homework:
                homeActivity.openMyHomework();
                break;
            case R.id.me_course_qa:
                homeActivity.openMyCourseQa();
                break;
            case R.id.me_my_coupon:
                homeActivity.openMyCoupons();
                break;
            case R.id.me_53_kf:
                homeActivity.openKf53();
                break;
            case R.id.me_report:
                homeActivity.openReport();
                break;
            case R.id.me_my_order:
                homeActivity.openMyOrders();
                break;
            case R.id.me_collection:
                homeActivity.openCollection();
                break;
            case R.id.me_history:
                homeActivity.openHistory();
                break;
            case R.id.me_setting:
                homeActivity.openSettings();
                break;
            case R.id.me_feedback:
                homeActivity.openFeedback();
                break;
            default:
                break;
        }
    }

    /**
     * POSTING runs these handlers on the thread that posted the event, so the view updates happen
     * there; a LoginEvent redraws the whole header.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUserNameEvent(NickNameEvent event) {
        refreshLoginName();
        LogUtil.logObject("我界面接收到了 onUserNameEvent... " + event);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPersonalSignEvent(PersonalSignEvent event) {
        refreshSign();
        LogUtil.logObject("我界面接收到了 onPersonalSignEvent... " + event);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAvatarEvent(AvatarEvent event) {
    }


    /**
     * Unregisters from EventBus and clears bindings before the base teardown, so no event or click
     * reaches views that are gone.
     */
    @Override
    public void onDestroy() {
        LogUtil.logObject("MeFragment onDestroy");
        // Unregister events
        EventBus.getDefault().unregister(this);

        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    /**
     * Reloads on every resume, so returning to the page refreshes user info and points.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Close presenter
        if (loginPresenter != null) {
            // Release and cancel run on every pause; the presenters stay allocated for the next
            // resume.
            loginPresenter.release();
        }

        if (rewardPresenter != null) {
            rewardPresenter.cancel();
        }
    }

    /**
     * Runs only when signed in: requests user info with the current access token and the point
     * balance, with this fragment as the view for both presenters.
     */
    private void loadData() {
        if (BaseApplication.isLogined()) {
            // Load user info
            if (loginPresenter == null) {
                loginPresenter = new TokenLoginPresenter(this);
            }
            loginPresenter.requestUserInfo(BaseApplication.getAccessToken());

            if (rewardPresenter == null) {
                rewardPresenter = new MyRewardPointPresenter(this);
            }
            rewardPresenter.requestRewardPoint();
        }
    }

    /**
     * After user info arrives the header is redrawn from UserSession in full.
     */
    @Override
    public void onLoginSuccess() {
        LogUtil.logObject("更新用户信息成功");
        refreshUserInfo();
    }

    @Override
    public void showError(String msg) {
        LogUtil.logObject("更新用户信息失败：" + msg);
    }

    /**
     * Writes "积分" plus the balance, e.g. balance 120 gives "积分120"; it does not check the main
     * switch, so visibility stays as refreshUserInfo set it.
     */
    @Override
    public void showRewardPoint(MyRewardPointEntity entity) {
        tvRewardPoint.setText(String.format("积分%s", entity.data.balance));
    }

    @Override
    public void showRewardPointError() {

    }

    /**
     * 加载本地头像
     */
    private void loadLocalAvatar() {
        // Loads the avatar URL stored in UserSession as a circle; only the signed-in branch of
        // refreshUserInfo calls this.
        String avatarUrl = UserSession.INSTANCE.getAvatarUrl();

        ImageLoader.loadCircleAvatar(BaseApplication.mAppContext, avatarUrl, ivMyIcon);
        LogUtil.logObject("Local Avatar url: " + avatarUrl);
    }
}
