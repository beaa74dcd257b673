/*
 * Holds one item's drawable resource id and title, both set once in the constructor and only read
 * afterwards through the getters.
 */
package com.lanletro.www.bailitopnews.model.event;

import android.support.annotation.DrawableRes;

public class BottomSheetItem {

    private int mDrawableRes;
    private String mTitle;

    public BottomSheetItem(@DrawableRes int drawableRes, String title) {
        mDrawableRes = drawableRes;
        mTitle = title;
    }

    public int getDrawableResource(){
        return mDrawableRes;
    }

    public String getTitle(){
        return mTitle;
    }
}
