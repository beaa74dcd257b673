/*
 * Collects names and listeners in two parallel lists, in the order they are added, and shows them
 * as an AlertDialog item list with a cancel button. A tap calls the listener at that index with
 * the index plus one; a null listener is skipped.
 */
package com.lanletro.www.bailitopnews.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices; tapping one closes the sheet and hands its 1-based position to its listener.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {Blue, Red}

    private final Context context;
    /**
     * names and listeners always have the same length because addSheetItem adds to both, so the
     * index the dialog reports finds the matching listener.
     */
    private final List<String> names = new ArrayList<>();
    private final List<OnSheetItemClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        names.add(name);
        listeners.add(listener);
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listeners.get(which) != null) {
                            // Tapping the first item passes 1 and the third passes 3; the item
                            // list closes the dialog on the tap itself.
                            listeners.get(which).onItemClick(which + 1);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnSheetItemClickListener {
        void onItemClick(int which);
    }
}
