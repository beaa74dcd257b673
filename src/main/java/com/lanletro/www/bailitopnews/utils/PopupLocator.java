/*
 * Computes a screen position for a popup anchored to a view, plus a helper that finds the Activity
 * behind a Context. The popup is placed above the anchor when the space below it, after
 * subtracting the anchor and offset view heights, is smaller than the content's measured height;
 * otherwise it is placed below. The x and y arguments are offsets added to the anchor's on-screen
 * position.
 */
package com.lanletro.www.bailitopnews.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * PopupWindow弹出位置匹配工具
 **/

public class PopupLocator {

    /**
     * 计算PopupWindow弹出位置。
     *
     * @param parent      anchor view ,需要设置popup menu的view
     * @param contentView 需要附加弹出线性布局菜单控件的view
     * @param offsetView  偏移图片
     * @return location int[2];
     */
    public static int[] computePopupPosition(View parent, View contentView, View offsetView, float x, float y) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        int parentHeight = parent.getHeight(); //parent高度
        int screenHeight = getScreenHeight(parent.getContext()); //屏幕高度

        // Measuring with UNSPECIFIED gives the content's natural height before it is attached,
        // which is then compared with the room left below the anchor.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentHeight = contentView.getMeasuredHeight();// contentView高度

        boolean upshow = false;
        int offsetHeight = offsetView.getHeight();

        // For example, with a screen height of 1920, an anchor top of 1500, an anchor height of
        // 100 and an offset height of 40, there are 280 px below. A 300 px popup goes above, at
        // top 1500 + y - 300.
        if (screenHeight - location[1] - parentHeight - offsetHeight < contentHeight) {
            //显示在上面
            upshow = true;
        } else {
            // 显示在下面
            upshow = false;
        }


        if (upshow) {
            //显示在上方
            location[0] = location[0] + (int) x;
            location[1] = location[1] + (int) y - contentHeight;

        } else {
            //显示在下方
            location[0] = location[0] + (int) x;
            location[1] = location[1] + (int) y;
        }

        return location;
    }

    private static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // Unwraps nested ContextWrapper layers recursively until an Activity is found. Returns
            // null for a null context or a chain that ends without an Activity.
            return getActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }
}
