/*
 * QR dialog variant using the public-account layout, with the top margin view hidden.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lanletro.www.bailitopnews.R;

public class WechatPublicDialog extends AbstractQrDialog {

    public WechatPublicDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    int getLayoutResId() {
        return R.layout.dialog_wechat_public;
    }

    @Override
    protected void bindViews(View view) {
        // This id must exist in the layout; otherwise findViewById returns null and the call
        // throws.
        view.findViewById(R.id.view_join_course_margin_top).setVisibility(View.GONE);
    }
}
