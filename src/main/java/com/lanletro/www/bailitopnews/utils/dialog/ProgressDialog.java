package com.lanletro.www.bailitopnews.utils.dialog;

import android.content.Context;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.LoadingDialog;

/**
 * The news page's name of the loading dialog.
 */
public class ProgressDialog extends LoadingDialog {

    public ProgressDialog(Context context) {
        super(context, R.style.NetCustomDialog);
    }
}
