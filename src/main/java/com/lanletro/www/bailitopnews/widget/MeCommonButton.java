/*
 * A FrameLayout that inflates a title-and-icon row from the mc_title and mc_icon XML attributes.
 * setTitle and setIconResource later change the views inflated there.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

/**
 * “我的”模块常用按钮
 */
public class MeCommonButton extends FrameLayout {
    private TextView titleView;
    private ImageView iconView;

    public MeCommonButton(Context context) {
        this(context,null);
    }

    public MeCommonButton(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MeCommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflation happens only when attributes are given, so titleView and iconView stay null
        // for a button built with the one-argument constructor.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs,
                    R.styleable.MeCommonButton);
            String title = array.getString(R.styleable.MeCommonButton_mc_title);
            // -1 marks an absent mc_icon, which hides the icon. A missing mc_title shows empty
            // text.
            int iconRes = array.getResourceId(R.styleable.MeCommonButton_mc_icon, -1);
            array.recycle();
            // Inflated without a parent, then added as this layout's child.
            View view = inflate(context, R.layout.me_common_button, null);
            titleView = view.findViewById(R.id.me_tv_title);
            iconView = view.findViewById(R.id.me_iv_icon);
            titleView.setText(title == null ? "" : title);
            if (iconRes == -1) {
                iconView.setVisibility(GONE);
            } else {
                iconView.setImageResource(iconRes);
            }
            addView(view);
        }
    }

    public void setIconResource(int iconRes){
        // Ids of 0 or below are ignored. Visibility is not changed, so an icon hidden in initView
        // stays hidden.
        if (iconRes > 0) {
            iconView.setImageResource(iconRes);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title == null ? "" : title);
    }

}
