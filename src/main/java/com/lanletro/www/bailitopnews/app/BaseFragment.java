/*
 * Base fragment that keeps the host activity as a Context under several field names. It owns one
 * lazily created LoadingDialog, which several alias methods show or dismiss, and offers a confirm
 * dialog and a status-bar spacer fix. onDestroy dismisses the dialog and passes the fragment to
 * the application's RefWatcher, so the activity captured in onCreate must belong to a
 * BaseApplication. The spacer fix reads the host's mLightType when the host is a
 * BaseTransActivity.
 */
package com.lanletro.www.bailitopnews.app;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.WindowUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.widget.LoadingDialog;

public class BaseFragment extends Fragment {

    /**
     * Captured in onCreate; while null, showLoadingDialog does nothing.
     */
    public Context activity;

    /**
     * Older names of {@link #activity}.
     */
    public Context context;
    public Context mContext;

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = mContext = activity;
    }

    public void showLoadingDialog() {
        if(activity!=null) {
            // Created on the first call and reused afterwards.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity,
                        R.style.NetCustomDialog);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void showLoadingView() {
        showLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void hideLoadingView() {
        dismissLoadingDialog();
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Asks to confirm a cancellation; OK hands the position and id on to the listener.
     */
    public void showCancelDialog(Context context, String message, final int position, final String id,
                                 final CancelListener listener) {
        // Cancel gets no listener; OK calls listener.onConfirm with the given position and id, so
        // listener must be non-null whenever OK can be pressed.
        new AlertDialogBuilder(context).builder().setMsg(message)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onConfirm(position, id);
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    public interface CancelListener {
        void onConfirm(int position, String id);
    }

    /**
     * 假titleBar,显著状态栏
     */
    public void fixStatusBarView(View v) {
        // 假titleBar,显著状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The spacer is optional: layouts without view_status_bar_fix are left as they are.
            // Its height becomes the status bar height, so content starts below the status bar.
            View mViewStatusBarFix = v.findViewById(R.id.view_status_bar_fix);
            if (mViewStatusBarFix != null) {
                int statusBarHeight = WindowUtils.getStatusBarHeight();
                mViewStatusBarFix.getLayoutParams().height = statusBarHeight;
                // When the host's mLightType is 0, the spacer turns light gray, matching
                // BaseTransActivity.fixStatusBarView.
                if (getActivity() instanceof BaseTransActivity && ((BaseTransActivity) getActivity()).mLightType == 0) {
                    mViewStatusBarFix.setBackgroundColor(Color.LTGRAY);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed first, so a showing dialog is not left on the activity after the fragment is
        // gone.
        dismissLoadingDialog();
        super.onDestroy();
        //内存监测
        BaseApplication.getRefWatcher(activity).watch(this);
    }
}
