/*
 * Settings screen for the "me" section. onCreate and refreshSettings read stored flags through
 * PrefsUtils to set the push and cellular-video toggles, show or hide the logged-in section, and
 * show the cache size and version name. Every bound click goes through one onClick switch. Toggle
 * changes write "y" or "n" under "news_push" and "play_video_notice", some only after a
 * confirmation dialog whose buttons also reset the toggle. A manual AppUpdater check started from
 * the version row blocks back navigation until it reports itself finished.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.utils.CacheCleaner;
import com.lanletro.www.bailitopnews.utils.CacheUtils;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.utils.update.AppUpdater;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends MeTransBaseActivity {

    @BindView(R.id.tv_title)
    TextView ButterKnifeTvTitle;
    @BindView(R.id.iv_back)
    ImageView ButterKnifeIvBack;
    @BindView(R.id.togglebutton)
    ToggleButton toggleButton;
    @BindView(R.id.play_net_togglebutton)
    ToggleButton play_net_togglebutton;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_push_news)
    TextView tvNews;
    @BindView(R.id.rl_push)
    RelativeLayout ButterKnifeRlPush;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_cache)
    RelativeLayout ButterKnifeRlCache;
    @BindView(R.id.rl_version)
    RelativeLayout ButterKnifeRlVersion;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.imageView2)
    ImageView ButterKnifeImageView2;
    @BindView(R.id.rl_about_us)
    RelativeLayout ButterKnifeRlAboutUs;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.rl_personal_info)
    RelativeLayout rlPersonalInfo;
    @BindView(R.id.rl_account_security)
    RelativeLayout rlAccountSecurity;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.new_version_notice)
    ImageView new_version_notice;
    /**
     * Null until the version row is first tapped; each tap replaces it, and onBackPressed checks
     * only the latest one.
     */
    private AppUpdater versionUpdater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The new-version dot shows only when the stored "new_version" flag is true; a missing
        // flag defaults to false and hides it.
        if (PrefsUtils.getBoolean3(BaseApplication.mAppContext, "new_version", false)) {
            new_version_notice.setVisibility(View.VISIBLE);
        } else {
            new_version_notice.setVisibility(View.GONE);
        }


        refreshSettings();
    }

    private void refreshSettings() {
        updateLoginViews();
        updateCacheSize();
        // Only the exact string "y" counts as enabled; any other stored value turns the toggle
        // off.
        if (PrefsUtils.getString3(BaseApplication.mAppContext, "news_push").equals("y")) {
            toggleButton.setChecked(true);
            tvNews.setVisibility(View.GONE);
        } else {
            toggleButton.setChecked(false);
            // In this branch the hint text is set but its visibility is left as the layout
            // declares it.
            tvNews.setText("您可能错过重要通知，点击去设置允许通知");
        }

        if (PrefsUtils.getString3(BaseApplication.mAppContext, "play_video_notice").equals("y")) {
            play_net_togglebutton.setChecked(true);
        } else {
            play_net_togglebutton.setChecked(false);
        }
        tvVersion.setText(DeviceUtils.getVersionName(BaseApplication.mAppContext));
    }

    private void updateLoginViews() {
        // The personal info section and the logout button are shown or hidden together, following
        // the login state.
        if (!BaseApplication.isLogined()) {
            llUserInfo.setVisibility(View.GONE);
            btnLoginOut.setVisibility(View.GONE);
        } else {
            llUserInfo.setVisibility(View.VISIBLE);
            btnLoginOut.setVisibility(View.VISIBLE);
        }
    }

    private void updateCacheSize() {
        // Starting from an empty string means a failed size lookup clears the label instead of
        // leaving an old value.
        String sizeStr = "";
        try {
            // Only the image disk-cache subfolder of the app cache directory is measured, not the
            // whole cache directory.
            File file = new File(BaseApplication.mAppContext.getCacheDir() + "/image_manager_disk_cache");
            sizeStr = CacheCleaner.getFormattedSize(file);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logDebug(" e.printStackTrace(); " + e);
        }
        tvCache.setText(sizeStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        // titleView and includeTitleView are inherited fields; the title text comes from the
        // me_setting string resource.
        titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        titleView.setText(R.string.me_setting);
    }

    @OnClick({R.id.togglebutton,
            R.id.play_net_togglebutton,
            R.id.rl_cache,
            R.id.rl_version,
            R.id.rl_about_us,
            R.id.btn_login_out,
            R.id.rl_personal_info,
            R.id.rl_account_security

    })
    public void onClick(View view) {
        // Each id handled here gets its listener from the generated binding class.
        switch (view.getId()) {
            case R.id.togglebutton:
                LogUtil.logDebug("点击了toggleButton！！。。。");
                // isChecked already holds the new state after the tap. Turning push on saves "y"
                // at once and hides the hint, but turning it off waits for showPushOffDialog to
                // settle the final state.
                if (toggleButton.isChecked()) {
                    PrefsUtils.putString(BaseApplication.mAppContext, "news_push", "y");
                    tvNews.setVisibility(View.GONE);
                } else {
                    showPushOffDialog();
                }
                break;
            case R.id.play_net_togglebutton:
                LogUtil.logDebug("点击了播放视频提醒按钮！！。。。");
                // Turning cellular playback on needs confirmation in showPlayNetDialog, while
                // turning it off saves "n" at once.
                if (play_net_togglebutton.isChecked()) {
                    showPlayNetDialog();
                } else {
                    PrefsUtils.putString(BaseApplication.mAppContext, "play_video_notice", "n");
                }
                break;
            case R.id.btn_login_out:
                LogUtil.logDebug("点击了退出登录！！。。。");
                // With no network connection the tap does nothing: no dialog and no toast.
                if (NetworkUtils.isNetworkConnected()) {
                    if (BaseApplication.isLogined()) {
                        new AlertDialogBuilder(SettingActivity.this)
                                .builder()
                                .setTitle("退出确认")
                                .setMsg("退出后将无法加入及观看直播课程")
                                .setPositiveButton("仍要退出", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Order matters: the session ends, cached files are
                                        // cleared and the size label refreshed, CacheUtils is
                                        // cleared, a LoginEvent with code -1 is posted so
                                        // subscribers can react to the logout, and only then does
                                        // the activity finish.
                                        UserSession.INSTANCE.logout();
                                        CacheCleaner.clearCache(BaseApplication.mAppContext);
                                        updateCacheSize();
                                        CacheUtils.clear(getApplicationContext());
                                        Toast.makeText(BaseApplication.mAppContext, "退出登录成功", Toast.LENGTH_SHORT).show();
                                        EventBus.getDefault().post(new LoginEvent("Login out", -1));
                                        finish();
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                    } else {
                        Toast.makeText(BaseApplication.mAppContext, "您还未登录,不能退出登录", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.rl_about_us:
                LogUtil.logDebug("点击了关于我们按钮！！。。。");
                openAboutUs();
                break;
            case R.id.rl_cache:
                LogUtil.logDebug("点击了清理缓存！！。。。");
                showClearCacheDialog();
                break;
            case R.id.rl_version:
                // Block repeated taps for two seconds while the update check starts
                ButterKnifeRlVersion.setClickable(false);
                LogUtil.logDebug("点击了当前版本！！。。。");
                versionUpdater = new AppUpdater(this);
                // Marked as a manual check, which the updater can tell apart from a check it
                // starts on its own.
                versionUpdater.setManualCheck(true);
                versionUpdater.checkUpdate();
                // postDelayed runs on the UI thread after 2000 ms and makes the row tappable
                // again.
                ButterKnifeRlVersion.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ButterKnifeRlVersion.setClickable(true);
                    }
                }, 2000);
                break;
            case R.id.rl_personal_info:
                openPersonalInfo();
                break;
            case R.id.rl_account_security:
                openAccountSecurity();
                break;
            default:
                break;
        }
    }

    private void openPersonalInfo() {
        startActivityWithAnim(PersonalSettingActivity.class);
    }

    private void openAccountSecurity() {
        startActivityWithAnim(AccountSecurityActivity.class);
    }

    private void openAboutUs() {
        startActivityWithAnim(AboutMeActivity.class);
    }

    /**
     * overridePendingTransition is called right after startActivity so the tran_in/tran_out
     * animations apply to this transition.
     */
    private void startActivityWithAnim(Class clss) {
        Intent intent = new Intent(this, clss);
        startActivity(intent);
        overridePendingTransition(R.anim.tran_in, R.anim.tran_out);
    }


    private void showPlayNetDialog() {
        // The dialog cannot be dismissed without a button. Confirm keeps the toggle checked and
        // saves "y". Cancel unchecks it and writes nothing, so the stored value stays as it was.
        new AlertDialogBuilder(SettingActivity.this).builder().setMsg("打开之后，在没有WIFI的情况下，将使用蜂窝网络播放课程").setCancelable(false).setPositiveButton("确认打开", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logDebug("点击了确认按钮");
                play_net_togglebutton.setChecked(true);
                PrefsUtils.putString(BaseApplication.mAppContext, "play_video_notice", "y");
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play_net_togglebutton.setChecked(false);
            }
        }).show();
    }

    private void showClearCacheDialog() {
        // Confirm runs the same cache cleanup as logout without ending the session; cancel does
        // nothing.
        new AlertDialogBuilder(SettingActivity.this).builder().setMsg("确定清理缓存吗？").setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logDebug("点击了确认按钮");
                CacheCleaner.clearCache(BaseApplication.mAppContext);
                updateCacheSize();
                CacheUtils.clear(getApplicationContext());
                ToastUtils.showOkToast(BaseApplication.mAppContext, "清除成功");
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    private void showPushOffDialog() {
        // Not cancelable. Confirm saves "n", shows the hint and centers the push label vertically.
        // Cancel checks the toggle again and rewrites "y".
        new AlertDialogBuilder(SettingActivity.this).builder().setMsg("关闭后你可能会错过重要的留学信息，确认关闭吗？").setCancelable(false).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleButton.setChecked(false);

                PrefsUtils.putString(BaseApplication.mAppContext, "news_push", "n");
                tvNews.setVisibility(View.VISIBLE);
                tvNews.setText("您可能错过重要通知，点击去设置允许通知");
                tvPush.setGravity(Gravity.CENTER_VERTICAL);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleButton.setChecked(true);
                PrefsUtils.putString(BaseApplication.mAppContext, "news_push", "y");
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored, and only logged, while the latest update check is unfinished; if no
        // check was started (null) or it has finished, normal back handling runs.
        if (versionUpdater != null && !versionUpdater.getCheckFinished()) {
            LogUtil.logObject("正在检查更新 请稍后");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name so Umeng can time the visit.
        com.umeng.analytics.MobclickAgent.onPageStart("设置页面");

    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("设置页面");
    }
}
