/*
 * Wraps an AlertDialog.Builder, and its setters pass straight through to it. The first show()
 * creates the dialog once and keeps it, so later show() and dismiss() calls act on that same
 * dialog, and settings made after the first show() do not reach it. Button listeners are adapted
 * from the dialog's callback to a View listener that receives the tapped Button. builder(),
 * init(), setup(), build() and create() change nothing and return this, so any of them can sit in
 * a chain.
 */
package com.lanletro.www.bailitopnews.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * A confirm dialog built in a chain: title, message and up to two buttons, whose listeners get
 * the button that was tapped.
 */
public class AlertDialogBuilder {

    private final AlertDialog.Builder builder;
    private AlertDialog dialog;

    public AlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public AlertDialogBuilder builder() {
        return this;
    }

    public AlertDialogBuilder init() {
        return this;
    }

    public AlertDialogBuilder setup() {
        return this;
    }

    public AlertDialogBuilder build() {
        return this;
    }

    public AlertDialogBuilder create() {
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setMsg(String message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        return setMsg(message);
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, buttonListener(listener));
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, buttonListener(listener));
        return this;
    }

    private DialogInterface.OnClickListener buttonListener(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    // which is the dialog's button constant, and getButton maps it back to the
                    // Button view. With a null listener the tap still closes the dialog.
                    listener.onClick(((AlertDialog) d).getButton(which));
                }
            }
        };
    }

    public AlertDialogBuilder setOnCancelListener(final DialogCancelListener listener) {
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.onCancel(d);
            }
        });
        return this;
    }

    public void show() {
        if (dialog == null) {
            // Created lazily, so every setter called before the first show() applies. dismiss()
            // before any show() does nothing, because dialog is still null.
            dialog = builder.create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface DialogCancelListener {
        void onCancel(DialogInterface dialog);
    }
}
