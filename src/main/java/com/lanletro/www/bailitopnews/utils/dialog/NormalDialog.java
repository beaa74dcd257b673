/*
 * Narrows DialogBuilder's chained methods to return NormalDialog, so a chain keeps access to
 * addButton. addButton adds a button through addItem, with the same 0-based index and blue or red
 * text.
 */
package com.lanletro.www.bailitopnews.utils.dialog;

import android.content.Context;

/**
 * The lesson list's name of {@link DialogBuilder}, with buttons instead of items.
 */
public class NormalDialog extends DialogBuilder {

    public NormalDialog(Context context) {
        super(context);
    }

    @Override
    public NormalDialog build() {
        return this;
    }

    @Override
    public NormalDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public NormalDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    public NormalDialog addButton(String name, ButtonColor color, OnButtonClickListener listener) {
        addItem(name, color, listener);
        return this;
    }

    /**
     * Same single onClick(int) as ButtonClickListener; it receives the button's 0-based index.
     */
    public interface OnButtonClickListener extends ButtonClickListener {
    }
}
