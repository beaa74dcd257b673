/*
 * Adds nothing to AlertDialogBuilder: same constructor, same chained setters, same single cached
 * dialog.
 */
package com.lanletro.www.bailitopnews.utils.dialog;

import android.content.Context;

/**
 * Another name of {@link AlertDialogBuilder}.
 */
public class CommentDialogBuilder extends AlertDialogBuilder {

    public CommentDialogBuilder(Context context) {
        super(context);
    }
}
