/*
 * Behaves exactly like AlertDialogBuilder; its one constructor just passes the context through.
 */
package com.lanletro.www.bailitopnews.utils.dialog;

import android.content.Context;

/**
 * Another name of {@link AlertDialogBuilder}.
 */
public class CustomAlertDialog extends AlertDialogBuilder {

    public CustomAlertDialog(Context context) {
        super(context);
    }
}
