/*
 * Base activity for the screens with a transparent status bar, built on SwipeBackActivity.
 * onCreate calls the swipeBackEnable hook, makes the status bar transparent and reads the status
 * bar light type. Each content change then sizes a spacer view to the status bar height. The flag
 * for the spacer has to be cleared before setContentView, and the flag for light-type detection
 * before super.onCreate, because those steps read them. It also owns a reusable loading dialog,
 * reports resume and pause to MobclickAgent and runs InputMethodLeakFixer after destruction.
 */
package com.lanletro.www.bailitopnews.app;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.WindowUtils;
import com.lanletro.www.bailitopnews.utils.cleanup.InputMethodLeakFixer;
import com.lanletro.www.bailitopnews.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseTransActivity extends SwipeBackActivity {

    /**
     * Read in fixStatusBarView; clearing it through setUnFixStatusBar keeps the layout's own
     * spacer height.
     */
    public boolean mFixEnable = true;

    public boolean mLightModeEnable = true;

    /**
     * Stays 0 when mLightModeEnable is false; a value of 0 turns the spacer light gray here and in
     * BaseFragment.
     */
    public int mLightType;

    protected View mViewStatusBarFix;

    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackEnable();
        WindowUtils.setStatusBarTransparent(this); // 透明状态栏
        if (mLightModeEnable) {
            mLightType = WindowUtils.getStatusBarLightType(this);
        }
    }


    /**
     * 子类重写开启左滑关闭
     */
    protected void swipeBackEnable() {

    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs after every setContentView, so subclasses need not call fixStatusBarView
        // themselves.
        fixStatusBarView();
    }

    /**
     * 假titleBar,显著状态栏
     */
    public void fixStatusBarView() {
        if (mFixEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Kept in a field so updateStatusBarColor can recolor it later; null when the layout
            // has no spacer.
            mViewStatusBarFix = findViewById(R.id.view_status_bar_fix);
            if (mViewStatusBarFix != null) {
                int statusBarHeight = WindowUtils.getStatusBarHeight();
                mViewStatusBarFix.getLayoutParams().height = statusBarHeight;
                if (mLightType == 0) {
                    mViewStatusBarFix.setBackgroundColor(Color.LTGRAY);
                }
            }
        }
    }

    /**
     * 显著状态栏颜色
     */
    public void updateStatusBarColor(int color) {
        if (mViewStatusBarFix != null) {
            mViewStatusBarFix.setBackgroundColor(color);
        }
    }

    /**
     * 设置不显著状态栏
     */
    public void setUnFixStatusBar() {
        mFixEnable = false;
    }

    /**
     * 设置不需要自动改变字体颜色
     */
    public void setLightModeUnable() {
        mLightModeEnable = false;
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this,
                    R.style.NetCustomDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls create only one dialog and do not show it again while it is visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog is not left attached to a finishing activity.
        dismissLoadingDialog();
        super.onDestroy();
        InputMethodLeakFixer.fixInputMethodLeak(this);
    }
}
