/*
 * Shows a top-anchored popup with a message and a points line, which closes on a tap or after a
 * delay. The constructor builds the dialog and a Handler, and setMessage and setPoints fill the
 * texts and chain. show opens the dialog and schedules the auto close, and dismiss cancels
 * anything scheduled before closing. The Handler binds to the Looper of the constructing thread,
 * so the dialog must be built on a thread that has one, such as the main thread.
 */
package com.lanletro.www.bailitopnews.utils.tracking;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

/**
 * 积分获取对话框
 */
public class RewardDialog implements View.OnClickListener {

    private Dialog dialog;
    private TextView messageView;
    private TextView pointsView;
    private Handler handler;
    /**
     * Auto-dismiss delay in milliseconds, here 4000.
     */
    private int autoHideDelayMs = 4 * 1000;

    /**
     * Package-private, so dialogs can be created only from this package.
     */
    RewardDialog(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.view_reward_dialog, null);
        LinearLayout rootLayout = (LinearLayout) dialogView.findViewById(R.id.ll_reward_root);
        ImageView cancelBtn = (ImageView) dialogView.findViewById(R.id.iv_close);
        messageView = (TextView) dialogView.findViewById(R.id.tv_msg);
        pointsView = (TextView) dialogView.findViewById(R.id.tv_reward_point);
        cancelBtn.setOnClickListener(this);
        // The root layout takes clicks too, so tapping anywhere on the content closes the dialog,
        // not only the close icon.
        rootLayout.setOnClickListener(this);

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(dialogView);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setWindowAnimations(R.style.rewardDialogWindowAnim);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Display display = window.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // In landscape the width is capped to the screen height, e.g. 1920x1080 gives a width
            // of 1080.
            if (point.x > point.y) {
                layoutParams.width = point.y;
            }

            // Offsets the dialog from the top by a fifth of the screen height, e.g. 1080 / 5 = 216
            // px.
            layoutParams.y = point.y / 5;
            window.setAttributes(layoutParams);
        }

        handler = new Handler();
    }

    public RewardDialog setMessage(String msg) {
        messageView.setText(msg);
        return this;
    }

    public RewardDialog setPoints(String points) {
        pointsView.setText(points);
        return this;
    }

    public void show() {
        // The isShowing check keeps a second show call from queueing another auto-dismiss.
        if (! dialog.isShowing()) {
            dialog.show();
            scheduleAutoDismiss();
        }
    }

    public void dismiss() {
        if (handler != null) {
            // Clearing all callbacks drops the pending auto-dismiss, so it cannot fire after a
            // manual close.
            handler.removeCallbacksAndMessages(null);
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void scheduleAutoDismiss() {
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, autoHideDelayMs);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.ll_reward_root:
                dismiss();
                break;
            default:
                break;
        }
    }
}
