package com.lanletro.www.bailitopnews.utils.dialog;

import android.content.Context;

/**
 * Another name of {@link AlertDialogBuilder}.
 */
public class DialogBuilder2 extends AlertDialogBuilder {

    public DialogBuilder2(Context context) {
        super(context);
    }
}
