/*
 * Account security screen that shows whether email, phone, QQ and WeChat are bound, as read from
 * UserSession. Clicks reach onViewClicked through ButterKnife binding made in onCreate. The back,
 * password, phone and email rows navigate, while the two toggles start ThirdLoginActivity to bind,
 * or to unbind after a confirm dialog. Results come back as EventBus events, which update the
 * labels, re-read the third-party state and report reward events through RewardManager. EventBus
 * registration in onCreate is undone in onDestroy, and swipe-back is limited to the left edge.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.model.event.BindEvent;
import com.lanletro.www.bailitopnews.model.event.SetPwdEvent;
import com.lanletro.www.bailitopnews.model.event.ThirdBindEvent;
import com.lanletro.www.bailitopnews.module.login.ResetPasswordActivity;
import com.lanletro.www.bailitopnews.module.login.ThirdLoginActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 账号安全
 */
public class AccountSecurityActivity extends MeTransBaseActivity {

    /**
     * Holds the layout returned by getSwipeBackLayout so its edge can be configured in onCreate.
     */
    public SwipeBackLayout swipeBackLayout2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_change_pwd)
    RelativeLayout rlChangePwd;
    @BindView(R.id.tv_bind_phone_result)
    TextView tvBindPhoneResult;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout rlBindPhone;
    @BindView(R.id.tv_bind_email_result)
    TextView tvBindEmailResult;
    @BindView(R.id.rl_bind_email)
    RelativeLayout rlBindEmail;
    @BindView(R.id.togglebutton_qq)
    ToggleButton togglebuttonQq;
    @BindView(R.id.togglebutton_wx)
    ToggleButton togglebuttonWx;
    @BindView(R.id.tv_qq_nickname)
    TextView tvQqNickname;
    @BindView(R.id.tv_weixin_nickname)
    TextView tvWeixinNickname;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before updateBindStatus, which writes into the bound TextViews and
        // ToggleButtons.
        ButterKnife.bind(this);
        //注册eventbus
        EventBus.getDefault().register(this);
        swipeBackLayout2 = getSwipeBackLayout();
        swipeBackLayout2.setEdgeTrackingEnabled( SwipeBackLayout.EDGE_LEFT);
        updateBindStatus();
    }

    /**
     * Email and phone count as bound whenever UserSession returns a non-empty string; null or
     * empty shows as unbound. The QQ and WeChat toggles are then synced from the stored state.
     */
    private void updateBindStatus() {

        String email = UserSession.INSTANCE.getEmail();
        String phone = UserSession.INSTANCE.getPhone();

        if(TextUtils.isEmpty(email)){
            tvBindEmailResult.setText("未绑定");
        }else {
            tvBindEmailResult.setText("已绑定");
        }

        if(TextUtils.isEmpty(phone)){
            tvBindPhoneResult.setText("未绑定");
        }else {
            tvBindPhoneResult.setText("已绑定");
        }

        refreshThirdBindState();

    }

    @OnClick({R.id.iv_back, R.id.rl_change_pwd, R.id.rl_bind_phone, R.id.rl_bind_email, R.id.togglebutton_qq, R.id.togglebutton_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_change_pwd://密码
                startActivity(new Intent(this,ResetPasswordActivity.class));
                break;
            case R.id.rl_bind_phone:
                Intent intent = new Intent();
                intent.setClass(this, BindPhoneNumActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_bind_email:
                intent = new Intent();
                intent.setClass(this, BindEmailActivity.class);
                startActivity(intent);
                break;
            case R.id.togglebutton_qq:
                // The direction comes from the cached qqBound field, not from the toggle's checked
                // state, which the ToggleButton has already flipped for this click. For example,
                // qqBound false gives bind true, which starts a bind flow.
                boolean qqBind = !qqBound;
                toggleThirdBinding(qqBind,SHARE_MEDIA.QQ);
                break;
            case R.id.togglebutton_wx:
                boolean wxBind = !wxBound;
                toggleThirdBinding(wxBind,SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    /**
     * 切换绑定状态
     */
    private void toggleThirdBinding(boolean bind, SHARE_MEDIA platform) {
        if(bind){
            startThirdLogin(111,platform);
        }else{
            new AlertDialogBuilder(this).builder().setTitle("解绑确认").setMessage("解除绑定后将不能使用该账号登录").setPositiveButton("仍要解绑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startThirdLogin(222,platform);
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshThirdBindState();
                }
            }).setOnCancelListener(new AlertDialogBuilder.DialogCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    LogUtil.logObject("取消了.......");
                    refreshThirdBindState();
                }
            }).show();
        }
    }

    /**
     * The type and platform travel as the extras extra_type and extra_platform. SHARE_MEDIA is an
     * enum, so it is put into the Intent as a Serializable.
     */
    private void startThirdLogin(int loginType, SHARE_MEDIA platform) {
        Intent intent = new Intent(this, ThirdLoginActivity.class);
        intent.putExtra("extra_type",loginType);
        intent.putExtra("extra_platform",platform);
        startActivity(intent);
    }

    /**
     * Last bound state read from UserSession. onViewClicked uses it to choose bind or unbind, and
     * only refreshThirdBindState changes it.
     */
    private boolean qqBound,wxBound;
    private void refreshThirdBindState() {
        qqBound = UserSession.INSTANCE.isQqBound();
        wxBound = UserSession.INSTANCE.isWechatBound();
        togglebuttonQq.setChecked(qqBound);
        togglebuttonWx.setChecked(wxBound);
    }


    /**
     * 设置密码的事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SetPwdEvent data) {
        LogUtil.logObject("设置密码事件: " + data);
        notifyBindChange("setPassword");
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(BindEvent data) {

        // Only bindEmail and bindPhone change the screen; any other message is ignored. A phone
        // binding also reports setPhone for a reward, while an email binding reports nothing.
        if(data.getMessage().equals("bindEmail")){
            tvBindEmailResult.setText("已绑定");
        }else if(data.getMessage().equals("bindPhone")){
            tvBindPhoneResult.setText("已绑定");
            notifyBindChange("setPhone");
        }

    }

    /**
     * 三方绑定 然后刷新绑定状态
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ThirdBindEvent data) {
        // Re-reading the state first keeps both toggles in line with UserSession whatever the
        // outcome. A reward event is reported only for a successful bind on QQ or WEIXIN, never
        // for an unbind or a failure.
        refreshThirdBindState();
        if(data.isBind && data.isSuccess){
            if(data.shareMedia == SHARE_MEDIA.QQ){
                notifyBindChange("setQq");
            }else if(data.shareMedia==SHARE_MEDIA.WEIXIN){
                notifyBindChange("setWechat");
            }
        }
    }

    /**
     * Every bind-related event name goes through RewardManager.grantReward, and what it grants is
     * decided there.
     */
    private void notifyBindChange(String event) {
        RewardManager.INSTANCE.grantReward(event);
    }


    @Override
    protected void onDestroy() {
        //反注册eventbus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initViews() {

        // Looks up the title inside the included title bar and sets the fixed screen title on it.
        tvTitle = (TextView) includeTitleView.findViewById(R.id.tv_title);
        tvTitle.setText("账号安全");

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The same label goes to onPageEnd in onPause, pairing the two analytics calls.
        com.umeng.analytics.MobclickAgent.onPageStart("账号安全页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("账号安全页面");
    }
}
