/*
 * Builds an AlertDialog whose body is a vertical LinearLayout. setMessage puts padded text at the
 * top, and each added item appends a colored Button below it. Each button remembers the index it
 * was added at; a tap closes the dialog, then calls the button's listener with that index. The
 * dialog is created on the first show() and reused after that.
 */
package com.lanletro.www.bailitopnews.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

/**
 * A title and a message over a column of actions; tapping one closes the dialog and hands its
 * index to its listener.
 */
public class DialogBuilder {

    public enum ItemColor {Blue, Red}

    public enum ButtonColor {Blue, Red}

    private final Context context;
    private final AlertDialog.Builder builder;
    private final LinearLayout content;
    private AlertDialog dialog;
    private OnDismissListener dismissListener;
    /**
     * Number of buttons added so far, which is also the next button's index. It is never reset,
     * and setMessage does not move it because the text is not an action.
     */
    private int actions;

    public DialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        builder.setView(content);
    }

    public DialogBuilder builder() {
        return this;
    }

    public DialogBuilder build() {
        return this;
    }

    public DialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(48, 24, 48, 24);
        // Inserted at position 0, so the message stays above buttons added earlier. Calling it
        // twice puts the later message on top.
        content.addView(text, 0);
        return this;
    }

    public DialogBuilder addItem(String name, ItemColor color, final OnItemClickListener listener) {
        return addAction(name, color == ItemColor.Red, new ButtonClickListener() {
            @Override
            public void onClick(int which) {
                listener.onClick(which);
            }
        });
    }

    public DialogBuilder addItem(String name, ButtonColor color, ButtonClickListener listener) {
        return addAction(name, color == ButtonColor.Red, listener);
    }

    protected DialogBuilder addAction(String name, boolean red, final ButtonClickListener listener) {
        // Captured per button, so the first one added reports 0 and the second 1, whether it came
        // through addItem or a subclass.
        final int index = actions++;
        Button button = new Button(context);
        button.setText(name);
        button.setTextColor(red ? Color.RED : Color.BLUE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, which also sets off the dismiss listener. If the dialog was never
                // created, dismiss() does nothing.
                dismiss();
                if (listener != null) {
                    listener.onClick(index);
                }
            }
        });
        content.addView(button);
        return this;
    }

    public DialogBuilder setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public void show() {
        if (dialog == null) {
            dialog = builder.create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            });
        }
        dialog.show();
    }

    public boolean isShowing() {
        // False before the first show(), because no dialog exists yet.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnItemClickListener {
        void onClick(int which);
    }

    public interface ButtonClickListener {
        void onClick(int which);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
